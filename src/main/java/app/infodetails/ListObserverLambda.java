package app.infodetails;

import java.util.List;

import app.collect.FunctionBase;
import app.core.UnitResult;
import app.functions.Transform;
import app.layout.ListItemAdapter;

/**
 * Observer callback that hands each emitted list to the adapter and always returns
 * UnitResult.INSTANCE.
 */
public final class ListObserverLambda
    extends FunctionBase
    implements Transform
{

    public final ItemAdapter adapter;

    @Override
    public final Object invoke(Object obj)
    {
        UnitResult unit = UnitResult.INSTANCE;
        ListItemAdapter listAdapter = this.adapter;
        int id = this.id;
        switch(id)
        {
        case 0:
            {
                // Throws ClassCastException if the emitted value is not a List; null passes the
                // cast and reaches submit unchanged.
                List list = (List)obj;
                switch(id)
                {
                case 0:
                    listAdapter.submit(list);
                    break;

                default:
                    listAdapter.submit(list);
                    break;
                }
                return unit;
            }
        default:
            {
                List list = (List)obj;
                switch(id)
                {
                case 0:
                    listAdapter.submit(list);
                    break;

                default:
                    listAdapter.submit(list);
                    break;
                }
                return unit;
            }
        }
    }

    public ListObserverLambda(ItemAdapter itemadapter, int i)
    {
        super(1);
        id = i;
        adapter = itemadapter;
    }

    public final int id;

}

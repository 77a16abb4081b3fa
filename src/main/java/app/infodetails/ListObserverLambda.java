/*
 * Adapts a one-argument Kotlin function so that LiveData updates reach a RecyclerView list
 * adapter. invoke casts its argument to List and passes it to submitList on the stored adapter.
 * The id chosen at construction only selects between branches that all do the same thing.
 */
package app.infodetails;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Observer callback that hands each emitted list to the adapter and always returns
 * Unit.INSTANCE.
 */
public final class ListObserverLambda
    extends Lambda
    implements Function1
{

    /**
     * Stored as ItemAdapter but read as a ListAdapter in invoke, which compiles only because
     * ItemAdapter is a ListAdapter subtype.
     */
    public final ItemAdapter adapter;

    @Override
    public final Object invoke(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        ListAdapter listAdapter = this.adapter;
        int id = this.id;
        switch(id)
        {
        case 0:
            {
                // A non-List argument throws ClassCastException here, while null passes the cast
                // and reaches submitList.
                List list = (List)obj;
                switch(id)
                {
                case 0:
                    listAdapter.submitList(list);
                    break;

                default:
                    listAdapter.submitList(list);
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
                    listAdapter.submitList(list);
                    break;

                default:
                    listAdapter.submitList(list);
                    break;
                }
                return unit;
            }
        }
    }

    public ListObserverLambda(ItemAdapter itemadapter, int i)
    {
        // Arity 1 tells the Lambda base how many arguments invoke takes.
        super(1);
        id = i;
        adapter = itemadapter;
    }

    /**
     * Any value works: 0 and every other value end in the same submitList call.
     */
    public final int id;

}

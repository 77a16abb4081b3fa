package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Observer body for one source of a combined LiveData: whichever source emits (index 0 the first,
 * 1 the second), the mediator gets the combiner's result over both sources' current values.
 */
public final class CombineSources implements Function1<Object, Unit> {
    public final MediatorLiveData mediator;
    public final Function2 combiner;
    public final LiveData first;
    public final LiveData second;
    public final int index;

    public CombineSources(MediatorLiveData mediator, Function2 combiner, LiveData first, LiveData second, int index) {
        this.mediator = mediator;
        this.combiner = combiner;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        Object firstValue = index == 0 ? value : first.getValue();
        Object secondValue = index == 1 ? value : second.getValue();
        mediator.setValue(combiner.invoke(firstValue, secondValue));
        return Unit.INSTANCE;
    }
}

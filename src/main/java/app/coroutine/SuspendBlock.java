package app.coroutine;

import functions.SuspendFunction10;
import functions.SuspendFunction11;
import functions.SuspendFunction13;
import functions.SuspendFunction14;
import functions.SuspendFunction15;
import functions.SuspendFunction16;
import functions.SuspendFunction17;
import functions.SuspendFunction18;
import functions.SuspendFunction19;
import functions.SuspendFunction20;
import functions.SuspendFunction21;
import functions.SuspendFunction3;
import functions.SuspendFunction4;
import functions.SuspendFunction5;
import functions.SuspendFunction6;
import functions.SuspendFunction7;
import functions.SuspendFunction8;
import functions.SuspendFunction9;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
/**
 * One type implements Function2 over Composer and Integer, plus every listed SuspendFunction. For
 * numbers 3 to 11, the last type arguments are Composer, Integer and the Object result. From 13 to
 * 21, a second Integer comes before the result. The count of leading Object arguments is the
 * number minus two, or minus three from 13 on. Any added supertype has to follow the same pattern,
 * because an implementor must satisfy all of them at once.
 */
public interface SuspendBlock extends Function2<Composer, Integer, Object>,

        SuspendFunction3<Object, Composer, Integer, Object>,
        SuspendFunction4<Object, Object, Composer, Integer, Object>,
        SuspendFunction5<Object, Object, Object, Composer, Integer, Object>,
        SuspendFunction6<Object, Object, Object, Object, Composer, Integer, Object>,
        SuspendFunction7<Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        SuspendFunction8<Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        SuspendFunction9<Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        SuspendFunction10<Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        SuspendFunction11<Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        SuspendFunction13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        SuspendFunction21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object> {

}

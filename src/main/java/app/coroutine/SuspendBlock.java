package app.coroutine;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
/**
 * One type implements Function2 over Composer and Integer, plus every listed FunctionN. For
 * numbers 3 to 11, the last type arguments are Composer, Integer and the Object result. From 13 to
 * 21, a second Integer comes before the result. The count of leading Object arguments is the
 * number minus two, or minus three from 13 on. Any added supertype has to follow the same pattern,
 * because an implementor must satisfy all of them at once.
 */
public interface SuspendBlock extends Function2<Composer, Integer, Object>,

        Function3<Object, Composer, Integer, Object>,
        Function4<Object, Object, Composer, Integer, Object>,
        Function5<Object, Object, Object, Composer, Integer, Object>,
        Function6<Object, Object, Object, Object, Composer, Integer, Object>,
        Function7<Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        Function8<Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        Function9<Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        Function10<Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Object>,
        Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object>,
        Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object,
                Composer, Integer, Integer, Object> {

}

package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.e2_2;
import com.google.android.play.core.assetpacks.f2_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.internal.zzbx;
import com.nordavex.app.R;

import dexloader.AcceptLoanRequest;
import dexloader.BaseInjector;
import dexloader.DialogRequester;
import dexloader.LoginDataMappingKt;
import dexloader.SdkRegistry;

import dexpath.ApiClientLegacy;

import reflection.KeyCodeMapper;

import app.stacktrace.StackTraceFilter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A single class backs several interfaces, and kind picks the behaviour in each method. trim uses
 * kind as its frame limit. The typeface fields are static, so all instances share them.
 */
public class TypefaceManager implements DialogRequester, BaseInjector, AcceptLoanRequest, SdkRegistry, StackTraceFilter {
    public static TypefaceManager instance;

    public static TypefaceManager cachedInstance;

    public static Context appContext;

    public static Typeface robotoLight = null;
    public static Typeface robotoBold = null;
    public static Typeface robotoRegular = null;
    public static Typeface robotoMedium=null;
    public static Typeface robotoThin = null;
    public final int kind;

    public TypefaceManager(int kind) {
        this.kind = kind;
    }

    /**
     * Every call replaces appContext, even when instance already exists. Fonts are loaded only on
     * the first call, under the class lock, and a missing asset fails that call.
     */
    public static TypefaceManager getInstance(Context context) {

            synchronized (TypefaceManager.class) {
                appContext = context;
                if (instance == null) {
                    instance = new TypefaceManager(0);
                    robotoBold = Typeface.createFromAsset(appContext.getResources().getAssets(), "fonts/robotobold.ttf");
                    robotoLight = Typeface.createFromAsset(appContext.getResources().getAssets(), "fonts/robotolight.ttf");
                    robotoRegular = Typeface.createFromAsset(appContext.getResources().getAssets(), "fonts/robotoregular.ttf");
                    robotoMedium=Typeface.createFromAsset(appContext.getResources().getAssets(), "fonts/robotomedium.ttf");
                    robotoThin=Typeface.createFromAsset(appContext.getResources().getAssets(), "fonts/robotothin.ttf");
                }
                return instance;
            }

    }

    @Override
    public boolean installDex(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean flag) {
        // kind 2 uses installDexFiles. Every other kind goes through installForPath.
        switch (kind) {
            case 2:
                return LoginDataMappingKt.installDexFiles(classLoader, dexFile, optimizedDirectory, flag);
            default:
                return installForPath(classLoader, dexFile, optimizedDirectory, flag);
        }

    }

    public static boolean installForPath(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean flag) {
        return LoginDataMappingKt.installDexPath(classLoader, dexFile, optimizedDirectory, flag,new ApiClientLegacy(), "path", new LoginDataMappingKt(2));
    }

    @Override
    public boolean isOptimizedDexPresent(Object target, File dexFile, File optimizedDirectory) {
        // Only kind 10 checks the disk. Every other kind reports the file as present.
        boolean present = true;
        switch (kind) {
            case 10:
                Class type = target.getClass();
                // The method is invoked with a null receiver, so it must be static on the target's
                // class. Any invoke failure is rethrown with the method and type names.
                Method method = KeyCodeMapper.findMethod(type, "optimizedPathFor", File.class, File.class);
                String optimizedPath;
                try {
                    optimizedPath = String.class.cast(method.invoke(null, dexFile, optimizedDirectory));
                } catch (Exception e) {
                    throw new zzbx(String.format("Failed to invoke static method %s on type %s", "optimizedPathFor", type), e);
                }
                File optimizedFile = new File(optimizedPath);
                return optimizedFile.exists();
            default:
                return present;
        }
    }

    @Override
    public void installExtractions(ClassLoader classLoader, Set files) {
        // kind 2 passes a new instance of kind 11. Other kinds pass kind 12 through
        // installSecondaryDexes.
        switch (kind) {
            case 2:
                LoginDataMappingKt.installExtractedFiles(classLoader, files, new TypefaceManager(  11));
                break;
            default:
                TypefaceManager.installSecondaryDexes(classLoader, files);
        }
    }

    @Override
    public Object createExecutor() {
        ExecutorService service;
        // kind 0 returns s0_2. Other kinds return a single-thread executor built from the e2_2.a
        // or f2_2.a thread factory, after handing it to Preconditions.checkNotNullFromProvides.
        switch (kind) {
            case 0:
                return new s0_2();
            case 1:
                service = Executors.newSingleThreadExecutor(e2_2.a);
                dagger.internal.Preconditions.checkNotNullFromProvides(service);
                return service;
            default:
                service = Executors.newSingleThreadExecutor(f2_2.a);
                dagger.internal.Preconditions.checkNotNullFromProvides(service);
                return service;
        }
    }


    /**
     * Based on nanoTime, so it bears no relation to wall-clock time; only differences between two
     * readings mean anything.
     */
    public long nowMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }


    public static void installSecondaryDexes(ClassLoader classLoader, Set files) {
        LoginDataMappingKt.installExtractedFiles(classLoader, files, new TypefaceManager(  12));
    }

    /**
     * appContext must already be set by getInstance. Returns null for an unknown name, and also
     * when the fonts are not loaded yet.
     */
    public Typeface findTypeface(String fontName){
        Typeface retorno;

            if (fontName.contentEquals(appContext.getString(R.string.roboto_bold))) {
                retorno = robotoBold;
            } else if (fontName.contentEquals(appContext.getString(R.string.roboto_light))) {
                retorno = robotoLight;
            } else if (fontName.contentEquals(appContext.getString(R.string.roboto_regular))) {
                retorno = robotoRegular;
            } else if (fontName.contentEquals(appContext.getString(R.string.roboto_medium))) {
                retorno = robotoMedium;
            } else if(fontName.contentEquals(appContext.getString(R.string.roboto_thin))){
                retorno= robotoThin;
            }
            else{
                return null;
            }

        return retorno;
    }
    /**
     * Unlike findTypeface, an unknown name falls back to the regular typeface instead of null.
     */
    public void applyTypeface(TextView t,  String fontName) {
        if (fontName.contentEquals(appContext.getString(R.string.roboto_bold))) {
            t.setTypeface(robotoBold);
        } else if (fontName.contentEquals(appContext.getString(R.string.roboto_light))) {
            t.setTypeface(robotoLight);
        } else if (fontName.contentEquals(appContext.getString(R.string.roboto_regular))) {
            t.setTypeface(robotoRegular);
        }
        else if(fontName.contentEquals(appContext.getString(R.string.roboto_thin))){
            t.setTypeface(robotoThin);
        }
       else if ((fontName.contentEquals(appContext.getString(R.string.roboto_medium)))) {
             t.setTypeface(robotoMedium);
        } else{
           t.setTypeface(robotoRegular);
        }
    }

    // keeps the first and the last frames, up to kind frames in total
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= kind) {
            return elements;
        } else {
            // An odd kind gives the extra frame to the head. Example: kind 5 with 8 frames keeps
            // frames 0-2 and 6-7. A negative kind throws NegativeArraySizeException.
            int tailCount = kind / 2;
            int headCount = kind - tailCount;
            StackTraceElement[] trimmed = new StackTraceElement[kind];
            System.arraycopy(elements, 0, trimmed, 0, headCount);
            System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
            return trimmed;
        }
    }

}

/*
 * Font loading happens once, inside the first getInstance call, and every later lookup compares
 * names against string resources read through appContext. getInstance must therefore run before
 * findTypeface or applyTypeface. The kind field matters only to trim, for use as a
 * StackTraceFilter.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.nordavex.app.R;

import app.stacktrace.StackTraceFilter;

/**
 * Applies the bundled Roboto fonts to text views, and trims stack traces (trim uses kind as its
 * frame limit). The typeface fields are static, so all instances share them.
 */
public class TypefaceManager implements StackTraceFilter {
    /**
     * Built by getInstance with kind 0, so its trim returns an empty array for any non-empty
     * trace.
     */
    public static TypefaceManager instance;

    public static TypefaceManager cachedInstance;

    /**
     * Overwritten on every getInstance call, so name lookups use the most recent context while the
     * fonts come from the first one.
     */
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

    public static TypefaceManager getInstance(Context context) {

            // The lock keeps the null check and the five font loads to a single run even when
            // first callers overlap; later calls only replace appContext.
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

    public Typeface findTypeface(String fontName){
        Typeface retorno;

            // Names are matched in order against string resources. An unknown name returns null
            // here, unlike applyTypeface, which falls back to the regular face.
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
    public void applyTypeface(TextView t,  String fontName) {
        // A null fontName throws NullPointerException from contentEquals.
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
           // An unmatched name still gets the regular face rather than leaving the view's typeface
           // as it was.
           t.setTypeface(robotoRegular);
        }
    }

    // keeps the first and the last frames, up to kind frames in total
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Example: kind 5 and 8 frames give tailCount 2 and headCount 3, so frames 0 to 2 and 6 to
        // 7 are kept; an odd kind gives the extra frame to the head.
        if (elements.length <= kind) {
            return elements;
        } else {
            int tailCount = kind / 2;
            int headCount = kind - tailCount;
            StackTraceElement[] trimmed = new StackTraceElement[kind];
            System.arraycopy(elements, 0, trimmed, 0, headCount);
            System.arraycopy(elements, elements.length - tailCount, trimmed, headCount, tailCount);
            return trimmed;
        }
    }

}

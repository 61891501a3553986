package json2;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads-in a {@link Number} from a {@link JsonReader}.
 */
public interface NumberReader {

    /**
     * Returns the number read, and lets reader failures propagate as IOException.
     */
    Number readNumber(JsonReader in) throws IOException;
}

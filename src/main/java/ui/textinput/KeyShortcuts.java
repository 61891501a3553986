/*
 * Gathers, as Compose key values, the Android key codes that text input checks: letters, arrows,
 * paging, home and end, editing keys and tab. A pressed key's value can be compared directly with
 * these fields.
 */
package ui.textinput;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.input.key.Key_androidKt;

// keys built from the Android key codes used by text input
public final class KeyShortcuts {

  @NotNull
  public static final KeyShortcuts INSTANCE = null;
  /**
   * Each key is its Android key code turned into a long by Compose's Key(), computed
   * once when the class loads.
   */
  public static final long KeyA = Key_androidKt.Key(KeyEvent.KEYCODE_A);
	public static final long KeyC = Key_androidKt.Key(KeyEvent.KEYCODE_C);
	public static final long KeyH = Key_androidKt.Key(KeyEvent.KEYCODE_H);
	public static final long KeyV = Key_androidKt.Key(KeyEvent.KEYCODE_V);
	public static final long KeyY = Key_androidKt.Key(KeyEvent.KEYCODE_Y);
  public static final long KeyX = Key_androidKt.Key(KeyEvent.KEYCODE_X);
	public static final long KeyZ = Key_androidKt.Key(KeyEvent.KEYCODE_Z);
  public static final long KeyBackslash = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);

  /**
   * Navigation keys: the four arrows, page up and page down, and home and end.
   */
  public static final long KeyDpadLeft = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
  public static final long KeyDpadRight = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
  public static final long KeyDpadUp = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
  public static final long KeyDpadDown = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
	public static final long KeyPageUp = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
	public static final long KeyPageDown = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
  public static final long KeyMoveHome = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
  public static final long KeyMoveEnd = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
  /**
   * Editing keys: insert, enter, backspace (KEYCODE_DEL), forward delete, and the dedicated paste,
   * cut and copy keys.
   */
  public static final long KeyInsert = Key_androidKt.Key(KeyEvent.KEYCODE_INSERT);
  public static final long KeyEnter = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
  public static final long KeyDelete = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
  public static final long KeyForwardDelete = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
  public static final long KeyPaste = Key_androidKt.Key(KeyEvent.KEYCODE_PASTE);
  public static final long KeyCut = Key_androidKt.Key(KeyEvent.KEYCODE_CUT);
  public static final long KeyCopy = Key_androidKt.Key(KeyEvent.KEYCODE_COPY);
  public static final long KeyTab = Key_androidKt.Key(KeyEvent.KEYCODE_TAB);
}

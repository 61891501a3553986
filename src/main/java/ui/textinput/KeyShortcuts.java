package ui.textinput;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

import keys.KeyCodeMapper;

// keys built from the Android key codes used by text input
public final class KeyShortcuts {

  @NotNull
  public static final KeyShortcuts INSTANCE = null;
  /**
   * Each key is its Android key code turned into a long by KeyCodeMapper.fromKeyCode, computed
   * once when the class loads.
   */
  public static final long KeyA = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_A);
	public static final long KeyC = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_C);
	public static final long KeyH = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_H);
	public static final long KeyV = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_V);
	public static final long KeyY = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_Y);
  public static final long KeyX = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_X);
	public static final long KeyZ = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_Z);
  public static final long KeyBackslash = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_BACKSLASH);

  /**
   * Navigation keys: the four arrows, page up and down, and line start and end.
   */
  public static final long KeyDpadLeft = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
  public static final long KeyDpadRight = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
  public static final long KeyDpadUp = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP);
  public static final long KeyDpadDown = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
	public static final long KeyPageUp = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP);
	public static final long KeyPageDown = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN);
  public static final long KeyMoveHome = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME);
  public static final long KeyMoveEnd = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_MOVE_END);
  public static final long KeyInsert = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_INSERT);
  public static final long KeyEnter = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_ENTER);
  /**
   * KEYCODE_DEL is the backspace key; forward delete has its own code on the next line.
   */
  public static final long KeyDelete = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_DEL);
  public static final long KeyForwardDelete = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL);
  /**
   * Dedicated paste, cut and copy keys, separate from the V, X and C letter keys above.
   */
  public static final long KeyPaste = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_PASTE);
  public static final long KeyCut = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_CUT);
  public static final long KeyCopy = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_COPY);
  public static final long KeyTab = KeyCodeMapper.fromKeyCode(KeyEvent.KEYCODE_TAB);
}

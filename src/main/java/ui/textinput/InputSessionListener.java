package ui.textinput;

// receives the drag and session events of the text field
public interface InputSessionListener {

  public void onCut();

  public void onPaste();

  /**
   * Offsets arrive as packed long values, the form DragObserverLambda passes on.
   */
  public void onDrag(long offset);

  public void onStart();

  public void onStop();

  public void onSelectionDrag(long offset);
}

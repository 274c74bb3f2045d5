/*
 * Declares what a screen host offers: row count, renderer, cursor and parent-host access, listener
 * and enabled setters, and calls to refresh, lay out and clear state.
 */
package unnamed;

public interface ScreenHost extends HostElement {
  public int getRowCount();

  public HostRenderer getRenderer();

  public void refresh();

  public void setListener(final HostListener listener);

  public void setEnabled(final boolean enabled);

  public boolean isActive();

  public void requestLayout();

  public CursorState getCursor();

  public ScreenHost getParentHost();

  public void clearState();
}

package unnamed;

/**
 * Presenter contract of the group-buy job list.
 */
public interface AssembleContract extends Presenter {

    void loadAssemble(boolean reset, boolean showDialog, boolean reportError);

    void refresh();
}

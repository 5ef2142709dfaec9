package unnamed;

/**
 * Marker view contract of AssembleGroupListActivity.
 */
public interface AssembleGroupListView extends BaseView {
}

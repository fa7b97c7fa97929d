/*
 * Each item reports its own row type, which picks the layout used for it.
 */
package unnamed;

/**
 * A list item that names the row layout it is shown with (see BaseMultiItemQuickAdapter).
 */
public interface MultiItemEntity {

    int getItemType();
}

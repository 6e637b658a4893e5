package unnamed;

/**
 * The add-records screen as its pages see it: it can switch to another page.
 */
public interface OnTabSelectedCallback {
    void selectPage(int index);
}

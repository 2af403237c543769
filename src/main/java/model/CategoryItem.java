/*
 * Immutable pair of a category name and the drawable id shown for it.
 */
package model;

public final class CategoryItem {
    public final String name;
    public final int imageResId;

    public CategoryItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }
}

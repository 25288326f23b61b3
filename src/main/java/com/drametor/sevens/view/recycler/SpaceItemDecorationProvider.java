/*
 * Lets a caller decide, per adapter position, whether each side of an item gets space and how
 * much, for SpacesItemDecoration.
 */
package com.drametor.sevens.view.recycler;

public interface SpaceItemDecorationProvider {
    boolean hasLeftSpace(int position);

    int getLeftSpace(int position);

    boolean hasTopSpace(int position);

    int getTopSpace(int position);

    boolean hasBottomSpace(int position);

    int getBottomSpace(int position);

    boolean hasRightSpace(int position);

    int getRightSpace(int position);
}

/*
 * Operations for changing an adapter's item list; RecyclerBaseAdapter implements them.
 */
package com.norvinia.ai.base.basic;

import java.util.List;

public interface ListDataManager {

    void replaceItems(List items);

    void appendItems(List items);

    void clearItems();

    void removeItem(int pos);

    void addItem(Object object);
}

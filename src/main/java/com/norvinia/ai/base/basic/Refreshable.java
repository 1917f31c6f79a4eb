/*
 * Contract for list containers that replace, append, clear or delete by position.
 */
package com.norvinia.ai.base.basic;

import java.util.List;

public interface Refreshable {

    public void refresh(List datas);

    public void add(Object data);

    public void addAll(List datas);

    public void clear();

    /**
     * 删除某item项
     */
    public void delete(int position);
}

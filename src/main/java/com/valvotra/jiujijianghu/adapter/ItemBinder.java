package com.valvotra.jiujijianghu.adapter;

/**
 * Fills one list row from its item; called on every bind, recycled rows included.
 */
public interface ItemBinder {
	<T> void bindItem(ViewHolder holder, T item);
}

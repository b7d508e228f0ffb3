// Stand-in for the host class net.minecraft.core.NonNullList.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;

	protected NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		Object[] values = new Object[size];
		Arrays.fill(values, defaultValue);
		return new NonNullList<>(Arrays.asList((E[]) values), defaultValue);
	}

	public E get(int index) {
		return this.list.get(index);
	}

	/**
	 * Accepts null here, unlike the game's list, which rejects null values.
	 */
	public E set(int index, E value) {
		return this.list.set(index, value);
	}

	public int size() {
		return this.list.size();
	}

	public void clear() {
		for (int i = 0; i < this.size(); ++i)
			this.set(i, this.defaultValue);
	}
}

// Stand-in for Forge 48 (stubs/), not Forge: a value made when first asked for, or none.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	private T get() {
		// A null result from the supplier is not kept, so the supplier runs again next time, while
		// Forge throws on it instead.
		if (value == null)
			value = supplier.get();
		return value;
	}

	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
		return isPresent() ? of(() -> mapper.apply(get())) : empty();
	}

	public T orElse(T other) {
		return isPresent() ? get() : other;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(get());
	}
}

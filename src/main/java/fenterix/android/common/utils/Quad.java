/*
 * Holds four values in final fields a to d. create lets the compiler infer the type arguments.
 * There is no equals or hashCode, so Quads compare by identity.
 */
package fenterix.android.common.utils;

/**
 * Four values held together, in the manner of android.util.Pair.
 */
public class Quad<A, B, C, D> {
	public final A a;
	public final B b;
	public final C c;
	public final D d;

	public Quad(A a, B b, C c, D d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	public static <A, B, C, D> Quad<A, B, C, D> create(A a, B b, C c, D d) {
		return new Quad<A, B, C, D>(a, b, c, d);
	}
}

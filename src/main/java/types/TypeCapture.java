package types;

import reflection.TypeResolver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures the type argument of a subclass of {@link TypeCapture}, or wraps a given {@link Type}.
 */
public class TypeCapture<T> {

  /** Returns a {@link TypeCapture} for the parameterized type {@code type<types...>}. */
  public static TypeCapture<?> of(Type type, Type... types) {
    // Builds a capture from a raw type and its arguments, so of(List.class, String.class)
    // describes List<String>.
    return new TypeCapture<Object>(new TypeResolver.ParameterizedTypeImpl(null, type, types));
  }

  /** The captured type in canonical form. */
  public final Type type;
  public final Class<? super T> rawType;
  public final int hash;

  /** Captures the type given as the type argument of the subclass. */
  public TypeCapture() {
    // Only a subclass that fixes T has a ParameterizedType superclass; a direct new
    // TypeCapture<String>() sees Object, a plain Class, and throws.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.type =
        TypeResolver.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) TypeResolver.getRawType(type);
    // The hash is cached because type is final, and it is taken from the canonical form so it
    // stays consistent with equals.
    hash = type.hashCode();
  }

  public TypeCapture(Type type) {
    Objects.requireNonNull(type);
    this.type = TypeResolver.canonicalize(type);
    this.rawType = (Class<? super T>) TypeResolver.getRawType(this.type);
    hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    // Equality depends only on the captured type, so captures of the same type from different
    // subclasses are equal.
    if (o instanceof TypeCapture) {
      TypeCapture<?> that = (TypeCapture<?>) o;
      return TypeResolver.typesEqual(this.type, that.type);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return TypeResolver.typeToString(type);
  }
}

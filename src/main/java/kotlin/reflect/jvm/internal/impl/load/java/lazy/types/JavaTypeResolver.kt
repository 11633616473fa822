/*
 * Helpers that choose a type projection for a type parameter from its Java type attributes, and
 * that build JavaTypeAttributes from a TypeUsage.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.b

val a = FqName("java.lang.Class")

internal fun b(
    typeParameter: TypeParameterDescriptor,
    attr: JavaTypeAttributes
): TypeProjection =
    when {
        // Only supertype usage gets an explicit projection built from typeParameter.b(). Every
        // other usage falls back to a star projection over the same parameter.
        attr.e() == TypeUsage.SUPERTYPE -> TypeProjectionImpl(typeParameter.b())
        else -> StarProjectionImpl(typeParameter)
    }

/**
 * If no upper-bound parameter is passed, visitedTypeParameters is null, not an empty set. Passing
 * one gives a set that holds just that descriptor.
 */
internal fun TypeUsage.c(
    isForAnnotationParameter: Boolean = false,
    upperBoundForTypeParameter: TypeParameterDescriptor? = null,
): JavaTypeAttributes =
    JavaTypeAttributes(
        this,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = upperBoundForTypeParameter?.let { setOf(it) }
    )

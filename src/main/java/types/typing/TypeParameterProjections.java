/*
 * Holds a type parameter together with an in projection type and an out projection type.
 * isConsistent hands the two projections to KotlinTypeChecker.
 */
package types.typing;

import A8.Intrinsics;

import G9.KotlinType;

import H9.KotlinTypeChecker;

import Q8.TypeParameterDescriptor;

/**
 * Package-private, so it can only be used from within types.typing.
 */
final class TypeParameterProjections {
    private final KotlinType inProjection;
    private final KotlinType outProjection;
    private final TypeParameterDescriptor typeParameter;

    public TypeParameterProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.i(typeParameter, "typeParameter");
        Intrinsics.i(inProjection, "inProjection");
        Intrinsics.i(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final KotlinType getInProjection() {
        return this.inProjection;
    }

    public final KotlinType getOutProjection() {
        return this.outProjection;
    }

    public final TypeParameterDescriptor getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean isConsistent() {
        // The in projection is passed first and the out projection second.
        return KotlinTypeChecker.a.c(this.inProjection, this.outProjection);
    }
}

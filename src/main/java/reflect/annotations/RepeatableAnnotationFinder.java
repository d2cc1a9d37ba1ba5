/*
 * Singleton with two class id constants built once in the static initializer, plus a check on a
 * binary class. annotationClassIds is an insertion-ordered set of ids made with ClassId.m from six
 * JvmAnnotationNames entries. repeatableClassId comes from the repeatable annotation name.
 * hasRepeatableAnnotation passes an AnnotationVisitor to klass.a and reports whether its callback
 * b ever received a class id equal to z_2.a.a().
 */
package reflect.annotations;

import A8.BooleanRef;
import A8.Intrinsics;

import Q8.SourceElement;

import Z8.JvmAnnotationNames;
import Z8.z_2;

import typemapping.KotlinJvmBinaryClass;

import java.util.LinkedHashSet;
import java.util.Set;

import m8.s_2;

import p9.ClassId;
import p9.FqName;

public final class RepeatableAnnotationFinder {

    private static final Set annotationClassIds;
    public static final RepeatableAnnotationFinder instance = new RepeatableAnnotationFinder();
    private static final ClassId repeatableClassId;

    private RepeatableAnnotationFinder() {
    }

    static {
        Iterable fqNamesToRuntimeCheck = (Iterable) s_2.p(new FqName[]{JvmAnnotationNames.a, JvmAnnotationNames.k, JvmAnnotationNames.l, JvmAnnotationNames.d, JvmAnnotationNames.f, JvmAnnotationNames.i});
        // The LinkedHashSet keeps the listed order and collapses any duplicate ids into one entry.
        LinkedHashSet classIds = new LinkedHashSet<>();
        for (FqName fqName : (Iterable<FqName>) fqNamesToRuntimeCheck) {
            classIds.add(ClassId.m(fqName));
        }
        annotationClassIds = classIds;
        ClassId classId = ClassId.m(JvmAnnotationNames.j);
        Intrinsics.h(classId, "topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)");
        repeatableClassId = classId;
    }

    public final ClassId getRepeatableClassId() {
        return repeatableClassId;
    }

    public final Set getAnnotationClassIds() {
        return annotationClassIds;
    }

    public final boolean hasRepeatableAnnotation(KotlinJvmBinaryClass klass) {
        Intrinsics.i(klass, "klass");
        // The BooleanRef gives the anonymous visitor a flag that the enclosing method can read
        // after the call.
        final BooleanRef reference = new BooleanRef();
        klass.a(new KotlinJvmBinaryClass.AnnotationVisitor() {
            @Override // typemapping.KotlinJvmBinaryClass.AnnotationVisitor
            public void a() {
            }

            @Override // typemapping.KotlinJvmBinaryClass.AnnotationVisitor
            public KotlinJvmBinaryClass.AnnotationArgumentVisitor b(ClassId classId, SourceElement source) {
                Intrinsics.i(classId, "classId");
                Intrinsics.i(source, "source");
                // A match sets the flag and returns null, just like the non-matching path, so no
                // argument visitor is supplied in either case. Later callbacks never reset the
                // flag.
                if (Intrinsics.d(classId, z_2.a.a())) {
                    reference.x = true;
                    return null;
                }
                return null;
            }
        }, null);
        // The flag is read after klass.a returns, so only callbacks made during that call count.
        // With no callbacks the result is false.
        return reference.x;
    }
}

/*
 * Describes a type by a wj0 value, a nullability flag and an optional j86. When the j86 is present
 * it replaces the wj0 in equals, hashCode and toString.
 */
package unnamed;

public final class TypeInfo
{
    public final wj0 type;
    public final boolean isNullable;
    public final j86 kotlinType;

    public TypeInfo(wj0 type, boolean isNullable, j86 kotlinType)
    {
        this.type = type;
        this.isNullable = isNullable;
        this.kotlinType = kotlinType;
        // Rejects a j86 whose a() is true unless isNullable is set. If throwIllegalArgument ever
        // returned, throw null would still end construction with an exception.
        if (!isNullable && kotlinType != null && kotlinType.a())
        {
            TypeDispatcher.throwIllegalArgument(kotlinType, "TypeInfo for nullable kotlinType ", " must have isNullable set to true");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other instanceof TypeInfo)
        {
            TypeInfo otherInfo = (TypeInfo) other;
            j86 otherKotlinType = otherInfo.kotlinType;
            if (this.isNullable == otherInfo.isNullable)
            {
                // type is compared only when both j86 values are null. If either is present, only
                // the j86 values are compared and type is ignored.
                if (this.kotlinType == null && otherKotlinType == null)
                {
                    return r4.r(type, otherInfo.type);
                }
                return r4.r(this.kotlinType, otherKotlinType);
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        j86 kotlinType = this.kotlinType;
        // Mirrors equals: it hashes the j86 when present, else type, multiplies by 31 and adds the
        // flag's hash (1231 for true, 1237 for false).
        int result = (kotlinType != null ? kotlinType.hashCode() : type.hashCode()) * 31;

        return Boolean.hashCode(isNullable) + result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("TypeInfo(");
        Object target = this.kotlinType;

        // Prints only the j86 when present, else the wj0; isNullable is never shown.
        if (target == null)
        {
            target = type;
        }

        builder.append(target);
        builder.append(')');

        return builder.toString();
    }
}

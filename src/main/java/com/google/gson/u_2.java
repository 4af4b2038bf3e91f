/*
 * Holds exactly one non-null Boolean, Number or String and converts it on request to an int,
 * BigInteger, Number or String. The converters build on each other: a() and b() go through c() or
 * f(), and equals() and hashCode() use j() to decide whether to compare as exact integers, as
 * BigDecimals, as doubles or as plain objects. String values are wrapped in a LazilyParsedNumber
 * by c(), so they are parsed only when a numeric accessor is used. Nothing is changed after
 * construction, since the single field is final.
 */
package com.google.gson;

import com.google.gson.internal.LazilyParsedNumber;

import parsing.ParcelWriter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class u_2 extends p_2 {

    /**
     * Set only by the three constructors, each of which rejects null, so this is always a Boolean,
     * a Number or a String.
     */
    public final Serializable a;

    public u_2(Boolean bool) {
        Objects.requireNonNull(bool);
        this.a = bool;
    }

    public u_2(Number number) {
        Objects.requireNonNull(number);
        this.a = number;
    }

    public u_2(String str) {
        Objects.requireNonNull(str);
        this.a = str;
    }

    // True when the held value is an integral number type.
    public static boolean j(u_2 primitive) {
        // Only the exact integral types count, so a Double 3.0, a BigDecimal or a string-backed
        // LazilyParsedNumber all return false even when they hold a whole value.
        Serializable serializable = primitive.a;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if (number instanceof BigInteger) {
                return true;
            }
            if ((number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int a() {
        // A number is truncated by intValue(), so a Long of 4294967301 gives 5. A string goes
        // through Integer.parseInt, so "1.5" throws NumberFormatException, and a Boolean fails the
        // same way because f() returns "true".
        return a instanceof Number ? c().intValue() : Integer.parseInt(f());
    }

    /**
     * A held BigInteger is returned as it is, and the other integral types widen through their
     * long value. Anything else is rebuilt from its string form, so a Double 2.5 becomes "2.5" and
     * the BigInteger constructor throws NumberFormatException.
     */
    public final BigInteger b() {
        Serializable serializable = this.a;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        if (j(this)) {
            return BigInteger.valueOf(c().longValue());
        }
        String asString = f();
        ParcelWriter.validateNumber(asString);
        return new BigInteger(asString);
    }

    /**
     * A Boolean has no numeric form and ends in UnsupportedOperationException here. A String is
     * wrapped without being parsed, so a bad number only fails when a method is called on the
     * result.
     */
    public final Number c() {
        Serializable serializable = this.a;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (!(serializable instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new LazilyParsedNumber((String) serializable);
    }

    /**
     * Numbers go through c() and so use their own toString(). Because the constructors accept only
     * three types, the final throw is not reached for values they set.
     */
    public final String f() {
        Serializable serializable = this.a;
        if (serializable instanceof Number) {
            return c().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        if (serializable instanceof String) {
            return (String) serializable;
        }
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    /**
     * Integral values hash their long value, so Integer 5 and Long 5 hash alike. Other numbers
     * hash the bits of their double, and strings and booleans use their own hashCode. The last
     * line folds the 64 bits by XORing the high half into the low half.
     */
    @Override
    public final int hashCode() {
        Serializable serializable = this.a;
        if (serializable == null) {
            return 31;
        }
        long doubleToLongBits;
        if (j(this)) {
            doubleToLongBits = c().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            doubleToLongBits = Double.doubleToLongBits(c().doubleValue());
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this exact-class test admits only instances of this class.
        if (obj == null || u_2.class != obj.getClass()) {
            return false;
        }
        u_2 other = (u_2) obj;
        Serializable serializable = this.a;
        Serializable otherValue = other.a;
        if (serializable == null) {
            return otherValue == null;
        }
        // When both sides are integral, BigInteger is compared exactly and smaller types by long
        // value, so Integer 7 equals Long 7.
        if (j(this) && j(other)) {
            if (serializable instanceof BigInteger || otherValue instanceof BigInteger) {
                return b().equals(other.b());
            }
            return c().longValue() == other.c().longValue();
        }
        if (serializable instanceof Number && otherValue instanceof Number) {
            // compareTo ignores scale, so 1.0 and 1.00 are equal here, although BigDecimal.equals
            // would say they differ.
            if (serializable instanceof BigDecimal && otherValue instanceof BigDecimal) {
                BigDecimal decimal = serializable instanceof BigDecimal ? (BigDecimal) serializable : ParcelWriter.parseBigDecimal(f());
                BigDecimal otherDecimal = otherValue instanceof BigDecimal ? (BigDecimal) otherValue : ParcelWriter.parseBigDecimal(other.f());
                return decimal.compareTo(otherDecimal) == 0;
            }
            double doubleValue = serializable instanceof Number ? c().doubleValue() : Double.parseDouble(f());
            double otherDouble = otherValue instanceof Number ? other.c().doubleValue() : Double.parseDouble(other.f());
            // Any other pair of numbers is compared as doubles, and NaN is treated as equal to
            // NaN, unlike the == operator.
            return doubleValue == otherDouble || (Double.isNaN(doubleValue) && Double.isNaN(otherDouble));
        }
        // Mixed kinds end up here, so the String "1" and the Integer 1 are not equal.
        return serializable.equals(otherValue);
    }
}

package com.google.gson;

/** Base of the JSON values of the shrunk JSON code (u_2 is the primitive): a() reads one as an int. */
public abstract class p_2 {
    public abstract int a();
}

/*
 * A mutable pair of int indices, i and j, both set by the constructor.
 */
package com.sysano;

public class Matrix_I_And_J {
    public int i;
    public int j;

    public Matrix_I_And_J(int i, int j) {
        this.i = i;
        this.j = j;
    }
}

/*
 * Holds a mutable x, y, z position whose equality and hash depend only on the three numbers, so
 * two separate objects with the same coordinates find the same map entry.
 */
package de.alnerex.goldenhasweg.game.map;

import de.alnerex.goldenhasweg.game.Pos;

/**
 * Position with x, y and z coordinates. Equal by value, so it serves as the key of WorldMap.
 */
public class PosImpl implements Pos {
    private int x;
    private int y;
    private int z;

    public PosImpl(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public void setX(final int x) {
        this.x = x;
    }

    @Override
    public void setY(final int y) {
        this.y = y;
    }

    @Override
    public void setZ(final int z) {
        this.z = z;
    }

    @Override
    public boolean equals(final Object o) {
        // Any Pos counts, not only PosImpl, so equality compares the coordinates through the
        // interface getters.
        if (!(o instanceof Pos)) {
            return false;
        }
        final Pos p = (Pos) o;
        return x == p.getX() && y == p.getY() && z == p.getZ();
    }

    @Override
    public int hashCode() {
        // Folds z, y and x with factor 31; for (1,2,3) it gives (3*31+2)*31+1 = 2946.
        return (z * 31 + y) * 31 + x;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}

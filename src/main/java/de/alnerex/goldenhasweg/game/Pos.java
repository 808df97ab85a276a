package de.alnerex.goldenhasweg.game;

/**
 * Position with x, y and z coordinates.
 */
public interface Pos {
    public int getX();

    public int getY();

    public int getZ();

    /**
     * These setters make a Pos mutable, so a shared instance changes for every holder.
     */
    public void setX(int x);

    public void setY(int y);

    public void setZ(int z);
}

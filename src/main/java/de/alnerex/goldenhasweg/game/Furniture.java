package de.alnerex.goldenhasweg.game;

/**
 * A Resource that has an OwnerState and an owner Dwarf and can be installed on a Field.
 */
public interface Furniture extends Resource {
    /**
     * Returns if this furniture is assigned to a dwarf.
     */
    public OwnerState getOwnerstate();

    /**
     * Returns owner of this furniture.
     */
    public Dwarf getOwner();

    /**
     * Assigns furniture for the given dwarf.
     */
    public void assignOwner(Dwarf dwarf);

    /**
     * Unassigns the current owner.
     */
    public void unassignOwner();

    /**
     * Shares this furniture
     */
    public void share();

    /**
     * Same signature as Resource.isUsed, so no new method is added.
     */
    @Override
    public boolean isUsed();

    /**
     * Uninstalls furniture
     */
    public void uninstall();

    /**
     * Installs furniture
     */
    public void install(final Field field);
}

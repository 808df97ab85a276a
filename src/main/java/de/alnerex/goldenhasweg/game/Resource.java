package de.alnerex.goldenhasweg.game;

/**
 * A resource e.g. plant or raw material that is placed at a
 * {@link ResourceHolder} or can be taken by a dwarf.
 */
public interface Resource extends Locatable {

    /**
     * Places this resource at the container. Automatically removes it from the old
     * container.
     *
     * @param container the container the resource should be placed at.
     */
    public void place(final ResourceHolder container);

    /**
     * @return true if the resource is used e.g. as building material.
     */
    public boolean isUsed();

    /**
     * Marks the resource as being used.
     *
     * @param used marks used resources
     */
    public void setUsed(final boolean used);

    /**
     * Get the current container of this resource.
     *
     * @return the container of this resource.
     */
    public ResourceHolder getContainer();

    /**
     * Takes the resource and removes it from the container. Causes the
     * resource to be carried by a dwarf.
     */
    public void take();

    /**
     * Returns the type of this resource.
     */
    public ResourceType getType();

    /**
     * Return size (number of material need to build/produce it)
     */
    public int getSize();

    /**
     * Returns resource name e.g. birch.
     *
     * @return String
     */
    public String getName();

    /**
     * Removes a resource from the game e.g. building material in wall.
     */
    public void remove();

    /**
     * Returns if this resource is marked by player.
     */
    public boolean isMarked();

    /**
     * Marks or unmarks this resource.
     */
    public void setMarked(boolean marked);

    /**
     * Asks to transport this resource to a storeroom.
     */
    public void askToTransportToStoreRoom();

    /**
     * Is resource already installed e.g. furniture
     */
    public boolean isInstalled();
}

package de.alnerex.goldenhasweg.game;

import java.awt.Color;
import java.util.Iterator;

/**
 * Interface describing a type of a workshop e.g. joinery etc.
 */
public interface WorkshopType {
    /**
     * Returns a description for this workshop type e.g. joinery etc.
     */
    public String getDescription();

    /**
     * Returns the character of the workshop at the given position.
     *
     * @param x relative x position on workshop
     * @param y relative y position on workshop
     */
    public abstract int getDisplay(int x, int y);

    /**
     * Returns size of workshop in X direction.
     */
    public int getSizeX();

    /**
     * Returns size of workshop in Y direction.
     */
    public int getSizeY();

    /**
     * If this workshop can create the given resource type then the construction
     * info must be return. This return type contains some additional information
     * for construction like time to construct e.g. Null if this workshop can not
     * create the given resource type.
     *
     * @param type resource type of wanted resource
     */
    public ConstructionInfo getConstructionInfo(ResourceType type);

    /**
     * Returns all creatable resources of workshop.
     */
    public Iterator<ResourceType> getCreatableResources();

    /**
     * Returns true if the given resource type is a creatable resource otherwise
     * false.
     */
    public boolean isCreatableResource(ResourceType type);

    /**
     * Returns additional information needed for the construction of this workshop.
     *
     * @return ConstructionInfo
     */
    public ConstructionInfo getConstructionInfo();

    /**
     * Returns character key for WorkshopType (used to identify its type).
     */
    public char getKey();

    /**
     * Returns if given character belongs to this WorkshopType
     *
     * @param c character to check
     */
    public boolean isMapCharater(char c);

    /**
     * Returns the color of the WorkshopType
     */
    public Color getForegroundColor();

    /**
     * Returns the background color of the WorkshopType
     */
    public Color getBackgroundColor();
}

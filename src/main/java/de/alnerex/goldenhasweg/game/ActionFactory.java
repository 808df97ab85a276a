package de.alnerex.goldenhasweg.game;

/**
 * General action factory.
 */
public interface ActionFactory {

    /**
     * Creates a new hauling action that hauls given resource to a stockpile zone.
     *
     * @param resource Resource
     * @return new hauling action
     */
    public Action createTransportToStoreroomAction(final Resource resource);

    /**
     * Creates an action to cut given {@link Plant}.
     *
     * @param plant Plant, never null
     * @return new tree cut action
     */
    public Action createCutTreeAction(final Plant plant);

    /**
     * Creates an action to dig a tunnel for a given {@link Field}
     * @param field never null
     * @return new dig tunnel action
     */
    public Action createDigTunnelAction(final Field field);
}

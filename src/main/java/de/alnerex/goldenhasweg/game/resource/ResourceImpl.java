/*
 * Base for all resources: each one sits in at most one ResourceHolder, takes its position from
 * that holder, and carries used, installed and marked flags. setPosition keeps the holders
 * consistent by removing the resource from its old holder before adding it to the new one. place
 * resets the flags and moves the resource, take detaches it and marks it used, and remove also
 * unregisters it from the ResourceManager. Transport requests go through a static ActionFactory
 * that setActionFactory must supply first.
 */
package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.ActionFactory;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceHolder;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

public abstract class ResourceImpl implements Resource {

    private static ActionFactory ACTION_FACTORY;

    private ResourceHolder store;
    private ResourceType type;
    private boolean installed;
    private boolean used;
    private boolean marked;

    /**
     * Leaves the resource unplaced, without a type and unregistered; subclasses such as
     * InstallMarker set these themselves.
     */
    protected ResourceImpl() {
    }

    public ResourceImpl(Field position, ResourceType type) {
        this(position, type, true);
    }

    /**
     * The type is set before place and registration. ResourceManager.init must already have
     * created the manager, since getInstance() returns null before that.
     */
    public ResourceImpl(Field position, ResourceType type, boolean transport) {
        this.type = type;
        place(position);
        ResourceManager.getInstance().addResource(this);
        if (transport) {
            askToTransportToStoreRoom();
        }
    }

    @Override
    public Field getPosition() {
        // Null whenever the resource is in no holder, for example after take().
        return store == null ? null : store.getPosition();
    }

    @Override
    public final void place(ResourceHolder store) {
        used = false;
        installed = false;
        setPosition(store);
    }

    @Override
    public boolean isUsed() {
        return used;
    }

    @Override
    public void setUsed(boolean used) {
        this.used = used;
    }

    @Override
    public ResourceHolder getContainer() {
        return store;
    }

    /**
     * Afterwards the resource is in no holder and counts as used until place, install or
     * setUsed(false) clears that flag.
     */
    @Override
    public void take() {
        installed = false;
        if (store != null) {
            store.remove(this);
            store = null;
        }
        setPosition(null);
        used = true;
    }

    protected final void setPosition(ResourceHolder store) {
        if (this.store != null) {
            this.store.remove(this);
        }
        this.store = store;
        if (this.store != null) {
            this.store.set(this);
        }
    }

    @Override
    public ResourceType getType() {
        return type;
    }

    void setType(ResourceType type) {
        this.type = type;
    }

    @Override
    public boolean isInstalled() {
        return installed;
    }

    void setInstalled(boolean installed) {
        this.installed = installed;
    }

    @Override
    public int getSize() {
        return type.getSize();
    }

    @Override
    public String getName() {
        return getType().getDescription();
    }

    @Override
    public void remove() {
        take();
        ResourceManager.getInstance().removeResource(this);
    }

    @Override
    public boolean isMarked() {
        return marked;
    }

    @Override
    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    @Override
    public void askToTransportToStoreRoom() {
        ACTION_FACTORY.createTransportToStoreroomAction(this);
    }

    @Override
    public void paint(GraphicCharacter graphicCharacter, int frame, boolean paused) {
        graphicCharacter.setCharacter(getType().getCharacter());
        graphicCharacter.setForegroundColor(getType().getForegroundColor());
        graphicCharacter.setBackgroundColor(getType().getBackgroundColor());
    }

    public static void setActionFactory(ActionFactory factory) {
        ACTION_FACTORY = factory;
    }
}

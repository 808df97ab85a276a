package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Furniture;
import de.alnerex.goldenhasweg.game.OwnerState;
import de.alnerex.goldenhasweg.game.resource.type.FurnitureType;

/**
 * Furniture adds an owner to a resource. The owner is non-null exactly when ownerState is
 * ASSIGNED.
 */
public class FurnitureImpl extends ResourceImpl implements Furniture {

    /** Zeigt ob das Möbelstück keinen, einen einzelnen oder mehere gleichzeitige Eigentümer hat. */
    private OwnerState ownerState = OwnerState.UNASSIGNED;
    /** Eigentümer des Möbelstücks, wenn ownerState == ASSIGNED, sonst null. */
    private Dwarf owner = null;

    public FurnitureImpl(Field position, FurnitureType furnitureType) {
        super(position, furnitureType);
    }

    public FurnitureImpl(Field position, FurnitureType furnitureType, boolean askToTransport) {
        super(position, furnitureType, askToTransport);
    }

    /**
     * @see Furniture#getOwnerstate()
     */
    @Override
    public OwnerState getOwnerstate() {
        return ownerState;
    }

    /**
     * @see Furniture#getOwner()
     */
    @Override
    public Dwarf getOwner() {
        return owner;
    }

    /**
     * @see Furniture#assignOwner(Dwarf)
     */
    @Override
    public void assignOwner(Dwarf dwarf) {
        if (dwarf == null) {
            // Wenn kein Zwerg angeben wurde, wird das Möbelstück keinem Zwerg mehr zugeordnet.
            unassignOwner();
            return;
        }
        if (ownerState == OwnerState.ASSIGNED) {
            // Wenn das Möbelstück bisher schon einem Zwerg zugeordnet war,
            // wird die Zuordnung hier aufgehoben, damit sie dann später neu gesetzt werden kann.
            owner.unassign(this);
        }
        // The previous owner is already released at this point. Assigning the same dwarf again
        // therefore makes that dwarf see unassign before assign.
        this.owner = dwarf;
        this.owner.assign(this);
        // Das Möbelstück ist nun einem Zwerg zugeordnet.
        ownerState = OwnerState.ASSIGNED;
    }

    /**
     * @see Furniture#unassignOwner()
     */
    @Override
    public void unassignOwner() {
        if (ownerState == OwnerState.ASSIGNED) {
            // Wenn das Möbelstück bisher schon einem Zwerg zugeordnet war,
            // wird dessen Zuordnung hier aufgehoben.
            owner.unassign(this);
        }
        // Das Möbelstück wird keinem Zwerg mehr zugeordnet.
        owner = null;
        ownerState = OwnerState.UNASSIGNED;
    }

    /**
     * @see Furniture#share()
     */
    @Override
    public void share() {
        if (ownerState == OwnerState.ASSIGNED) {
            // Wenn das Möbelstück bisher schon einem Zwerg zugeordnet war,
            // wird dessen Zuordnung hier aufgehoben.
            owner.unassign(this);
        }
        // Das Möbelstück wird nun gemeinsam genutzt.
        owner = null;
        ownerState = OwnerState.SHARED;
    }

    /**
     * @see Furniture#isUsed()
     */
    @Override
    public boolean isUsed() {
        if (ownerState == OwnerState.ASSIGNED) {
            // Möbelstücke können nicht weitern genutzt werden,
            // wenn es bereits so einen vergebenen Eigentümer hat.
            return true;
        }
        return super.isUsed();
    }

    /**
     * @see Furniture#remove()
     */
    @Override
    public void remove() {
        // The owner is released before take(), so the dwarf no longer refers to furniture that is
        // leaving the manager.
        if (ownerState == OwnerState.ASSIGNED) {
            unassignOwner();
        }
        super.remove();
    }

    /**
     * @see Furniture#install(Field)
     */
    @Override
    public void install(Field field) {
        // take() clears installed and sets used, so both flags must be reset after it. setPosition
        // keeps these flags, whereas place would clear installed again.
        take();
        setPosition(field);
        setUsed(false);
        setInstalled(true);
    }

    /**
     * @see Furniture#uninstall()
     */
    @Override
    public void uninstall() {
        // Only installed furniture is released and queued for storage, so a second call does
        // nothing.
        if(isInstalled()) {
            setInstalled(false);
            unassignOwner();
            askToTransportToStoreRoom();
        }
    }
}

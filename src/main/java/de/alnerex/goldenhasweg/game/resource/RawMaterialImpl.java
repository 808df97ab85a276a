/*
 * Represents a raw material resource; the shorter constructor always asks for transport to the
 * storeroom, and the longer one lets the caller decide.
 */
package de.alnerex.goldenhasweg.game.resource;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.RawMaterial;
import de.alnerex.goldenhasweg.game.resource.type.RawMaterialType;

public class RawMaterialImpl extends ResourceImpl implements RawMaterial {

    public RawMaterialImpl(Field position, RawMaterialType rawMaterialType) {
        this(position, rawMaterialType, true);
    }

    public RawMaterialImpl(Field position, RawMaterialType rawMaterialType, boolean askToTransport) {
        super(position, rawMaterialType, askToTransport);
    }
}

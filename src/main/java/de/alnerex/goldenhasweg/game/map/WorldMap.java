package de.alnerex.goldenhasweg.game.map;

import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.init.MapConfigType;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Weltkarte. Enthält die Felder der Welt und Zugriff darauf.
 */
public final class WorldMap {
    /** Der Logger für Meldungen dieser Klasse. */
    private static final Logger LOG = Logger.getLogger(WorldMap.class.getName());
    /** Einzigartiges Objekt. */
    private static WorldMap INSTANCE = null;

    /** Felder der Welt. */
    private Map<Pos, Field> fields = new HashMap<Pos, Field>();
    /** Größe X der Welt. */
    private final int sizeX;
    /** Größe Y der Welt. */
    private final int sizeY;
    /** Größe z der Welt. */
    private final int sizeZ;

    /** Temporäre Position. */
    private final Pos tempPos = new PosImpl(0, 0, 0);

    /**
     * Single Ton Instanz auf dieses Objekt.
     * 
     * @return Instanz oder <code>null</code>, solange init() nicht aufgerufen wurde.
     */
    public static WorldMap getInstance() {
        return INSTANCE;
    }

    /**
     * Erzeugt die Welt mit angegebener Größe.
     * 
     * @param sx Größe X.
     * @param sy Größe Y.
     * @param sz Größe Z.
     * @param field Feldtypen aller Felder [z][y][x].
     */
    private WorldMap(final int sx, final int sy, final int sz, final int[][][] field) {
        sizeX = sx;
        sizeY = sy;
        sizeZ = sz;

        // Felder vergeben
        int z = 0;
        while (z < sz) {
            int y = 0;
            while (y < sy) {
                int x = 0;
                while (x < sx) {
                    // Fields ist z/y/x...
                    final int f = field[z][y][x];
                    final Pos pos = new PosImpl(x, y, z);
                    final char c = FieldTypeImpl.valueOf(f);
                    FieldImpl fi = new FieldImpl(pos, c);
                    fields.put(pos, fi);
                    x++;
                }
                y++;
            }
            z++;
        }
    }

    /**
     * Neue Weltkarte mit gegebenen Feldern.
     * 
     * @param sx Größe X.
     * @param sy Größe Y.
     * @param sz Größe Z.
     * @param field Felder der Welt.
     */
    private WorldMap(final int sx, final int sy, final int sz, final Map<Pos, Field> field) {
        sizeX = sx;
        sizeY = sy;
        sizeZ = sz;
        fields = field;
    }

    /**
     * Initialisiert die Weltkarte aus gegebener Matrix (standardmäßig z-Ebenenweise).
     * 
     * @param field Feldmatrix[z][y][x].
     */
    public static void init(final int[][][] field) {
        // The sizes come from the first plane and row, so all planes and rows must have equal
        // length. An empty matrix throws ArrayIndexOutOfBoundsException.
        final int sx = field[0][0].length;
        final int sy = field[0].length;
        final int sz = field.length;
        INSTANCE = new WorldMap(sx, sy, sz, field);
    }

    /**
     * Initialisiert die Weltkarte aus gegebener Konfigurationsinformation (immer Ebene 0).
     * 
     * @param field Karteninformation.
     */
    public static void init(final MapConfigType field) {
        Map<Pos, Field> fields = new HashMap<Pos, Field>();
        LOG.info("Create a " + field.getSizeX() + "x" + field.getSizeY() + "x1 world");
        for (int x = 0; x < field.getSizeX(); x++) {
            for (int y = 0; y < field.getSizeY(); y++) {
                createField(x, y, field.getField(x, y), fields);
            }
        }

        // This world always has exactly one level, z = 0. Each init replaces the previous
        // instance.
        INSTANCE = new WorldMap(field.getSizeX(), field.getSizeY(), 1, fields);
    }

    /**
     * Erzeugt ein neues Feld mit angegebenem Typ auf Ebene 0.
     * 
     * @param x Breite Position im Koordinatensystem
     * @param y Höhe Position im Koordinatensystem
     * @param field Feldtyp auf gewünschter Position
     * @param fields Gesamtfeld
     */
    private static void createField(final int x, final int y, final char field, final Map<Pos, Field> fields) {
        final Pos pos = new PosImpl(x, y, 0);
        fields.put(pos, new FieldImpl(pos, field));
    }

    /**
     * Gibt ein Feld der Welt zurück.
     * 
     * @param x Koordinate X.
     * @param y Koordinate Y.
     * @param z Koordinate Z.
     * @return Feld oder <code>null</code>, wenn außerhalb der Welt.
     */
    public Field getField(final int x, final int y, final int z) {
        // All lookups share the single tempPos key, so only one thread may call this at a time.
        tempPos.setX(x);
        tempPos.setY(y);
        tempPos.setZ(z);
        // Positions outside the world give null, which the neighbour loops in PathFinding rely on.
        return fields.get(tempPos);
    }

    /**
     * Gibt ein Feld der Welt zurück.
     * 
     * @param pos Position.
     * @return Feld.
     */
    public Field getField(final Pos pos) {
        return fields.get(pos);
    }

    /**
     * @return Größe der Welt in X-Richtung.
     */
    public int getSizeX() {
        return sizeX;
    }

    /**
     * @return Größe der Welt in Y-Richtung.
     */
    public int getSizeY() {
        return sizeY;
    }

    /**
     * @return Größe der Welt in Z-Richtung.
     */
    public int getSizeZ() {
        return sizeZ;
    }
}

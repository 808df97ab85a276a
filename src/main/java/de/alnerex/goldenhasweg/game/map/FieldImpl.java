package de.alnerex.goldenhasweg.game.map;

import de.alnerex.goldenhasweg.game.Dwarf;
import de.alnerex.goldenhasweg.game.Field;
import de.alnerex.goldenhasweg.game.FieldType;
import de.alnerex.goldenhasweg.game.Pos;
import de.alnerex.goldenhasweg.game.Resource;
import de.alnerex.goldenhasweg.game.ResourceType;
import de.alnerex.goldenhasweg.game.Zone;
import de.alnerex.goldenhasweg.game.ZoneTypeID;
import de.alnerex.goldenhasweg.game.map.type.FieldTypeImpl;
import de.alnerex.goldenhasweg.game.resource.holder.ResourceContainer;
import de.alnerex.goldenhasweg.util.GraphicCharacter;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ein Feld (Koordinate) der Welt.
 */
public class FieldImpl implements Field {
    /** Position des Feldes. */
    private final Pos pos;
    /** Der Buchstabe fuer die Anzeige. */
    private int character;
    /** Die Vordergrundfarbe fuer den Buchstaben. */
    private Color foregroundColor;
    /** Die Hintergrundfarbe. */
    private Color backgroundColor;
    /** Der Feldtyp. */
    private FieldType type;
    /** Ressourcen Beutel fuer die auf dem Feld liegenden Ressourcen. */
    private final ResourceContainer store;
    /** Liste mit den Zwergen, die sich in diesem Feld befinden. Unter anderem hier koennen sie sich begegnen :) */
    private final List<Dwarf> dwarfs = new ArrayList<Dwarf>();
    /** Liste mit den in diesem Feld gesetzten Zonen. */
    private final List<Zone<?, ?>> zones = new ArrayList<Zone<?, ?>>();
    /** Ist das aktuelle Feld markiert (selektiert)? */
    private boolean marked;
    /** Ist das Betreten des Feldes verboten? */
    private boolean forbidden;

    /*
     * Die folgenden Variablen werden fuer die Wegfindung benoetigt.
     */
    /** Der Entfernungswert des Feldes, falls ein Weg gesucht wird. */
    private double expense;
    /** Schaetzwert Entfernung des Feldes inkl. einer Schaetzung der Entfernung bis zum Ziel, falls ein Weg gesucht wird. */
    private double fCost;
    /** Hier kommen wir am schnellsten zum Ziel. Wir tragen den zugehoerigen Feldverweis ein. */
    private Field way;
    /** Kennung des letzten Wegfindungslaufs, in dem das Feld bearbeitet wurde. */
    private int pathFindingId;

    /**
     * Erzeugt ein neues Feld.
     * 
     * @param x Koordinate X.
     * @param y Koordinate Y.
     * @param z Koordinate Z.
     * @param c Buchstabe fuer die Anzeige.
     */
    public FieldImpl(final int x, final int y, final int z, final char c) {
        this(new PosImpl(x, y, z), c);
    }

    /**
     * Erzeugt ein neues Feld.
     * 
     * @param pos Koordinate.
     * @param c Buchstabe fuer die Anzeige.
     */
    public FieldImpl(final Pos pos, char c) {
        type = FieldTypeImpl.valueOf(c);
        // An unknown character falls back to the '.' type, so type is never null after this.
        if (type == null) {
            // Unbekanntes Feld -> auf '.' setzen
            c = '.';
            type = FieldTypeImpl.valueOf(c);
        }
        // setType overwrites character with the type's own character, so the given character is
        // assigned afterwards and is what gets displayed.
        setType(type);
        character = c;

        store = new ResourceContainer(this, 40);
        this.pos = pos;
        expense = 0;
        pathFindingId = 0;
    }

    @Override
    public void paint(final GraphicCharacter graphic, final int frame, final boolean paused) {
        // Character 0 means nothing has been drawn yet. A dwarf takes precedence, then a resource,
        // then the field's own character.
        graphic.setCharacter(0);
        final Color bgColor;
        if (marked) {
            bgColor = Color.YELLOW;
        }
        else {
            bgColor = backgroundColor;
        }
        graphic.setBackgroundColor(bgColor);

        Iterator<Dwarf> iter = getDwarfs();
        // Nur der erste Zwerg wird gezeichnet
        if (iter.hasNext()) {
            iter.next().paint(graphic, frame, paused);
        }

        if (graphic.getCharacter() == 0) {
            paintResources(graphic, frame, paused);
            // Ressourcen werden nicht angezeigt
            if (graphic.getCharacter() == 0) {
                graphic.setCharacter(character);
                final Color textColor;
                if (marked) {
                    textColor = Color.DARK_GRAY;
                }
                else {
                    textColor = foregroundColor;
                }
                graphic.setForegroundColor(textColor);
            }
        }

        // Zones paint last, over whatever the earlier layers set.
        Iterator<Zone<?, ?>> zoneIter = getZones();
        while (zoneIter.hasNext()) {
            final Zone<?, ?> zone = zoneIter.next();
            zone.paint(this, graphic, frame, paused);
        }
    }

    /**
     * Anzeigen der auf dem Feld befindlichen Ressourcen.
     * Abhaengig von der Anzahl und dem Animationsframe wird eine der Ressourcen gezeichnet.
     * 
     * @param graphic Anzeigezeichen.
     * @param frame Animationsframe.
     * @param paused Ist das Spiel angehalten?
     */
    private void paintResources(final GraphicCharacter graphic, final int frame, final boolean paused) {
        final int num = getNumberResources();
        if (num > 0) {
            // Ressourcen malen
            switch (num) {
                case 1:
                    paintResources(graphic, 0, frame, paused);
                    break;
                case 2:
                    paintResources(graphic, frame / 6, frame, paused);
                    break;
                case 3:
                    paintResources(graphic, frame / 4, frame, paused);
                    break;
                default:
                    paintResources(graphic, frame / 3, frame, paused);
                    break;
            }
        }
    }

    /**
     * Zeichnet die Ressource an der Stelle index. NUr eine Ressource wird an dieser Stelle gezeichnet.
     * 
     * @param graphic Anzeigezeichen.
     * @param index Position der Ressource.
     * @param frame Animationsframe.
     * @param paused Ist das Spiel angehalten?
     */
    private void paintResources(final GraphicCharacter graphic, int index, final int frame, final boolean paused) {
        final Iterator<Resource> resources = getResources();
        // At least one resource must be present. index must be below the resource count, otherwise
        // next() throws NoSuchElementException.
        Resource r = resources.next();
        while (index-- != 0) {
            r = resources.next();
        }
        r.paint(graphic, frame, paused);
    }

    @Override
    public Pos getPos() {
        return pos;
    }

    @Override
    public FieldType getType() {
        return type;
    }

    /**
     * Entfernung plus Schaetzwert der restlichen Entfernung, falls ein Weg gesucht wird.
     * 
     * @return Gesamtkosten des Feldes.
     */
    public double getF() {
        return fCost;
    }

    /**
     * Entfernung vom Ziel plus der Schaetzwert der Entfernung des zu erreichenden Feldes bis zum Ziel.
     * 
     * @param expense Entfernung (tatsaechlich oder geschaetzt).
     */
    public void setF(final double expense) {
        fCost = expense;
    }

    /**
     * Entfernung vom Ziel.
     * 
     * @return Entfernung bis hierhin von irgendeinem Startpunkt aus.
     */
    public double getExpense() {
        return expense;
    }

    /**
     * Entfernung vom Ziel.
     * 
     * @param expense entfernung von irgendeinem Startpunkt bis hierhin.
     */
    public void setExpense(final double expense) {
        this.expense = expense;
    }

    /**
     * Wir halten als Information, von wo aus wir zum Ziel gekommen sind.
     * 
     * @return Feld, von dem aus wir den naechsten Weg nehmen wollen, um das Ziel zu erreichen.
     */
    public Field getWay() {
        return way;
    }

    /**
     * Merken wir uns diesen Weg...
     * 
     * @param way Pfad.
     */
    public void setWay(final Field way) {
        this.way = way;
    }

    @Override
    public int compareTo(final Field f) {
        // Every Field compared here must be a FieldImpl. Distinct fields must never compare as 0,
        // because the TreeSet open list would then treat them as one element and drop the second.
        if (fCost > ((FieldImpl) f).fCost) {
            return 1;
        }
        else {
            if (fCost < ((FieldImpl) f).fCost) {
                return -1;
            }

            // Equal f costs are ordered by position instead. With sizeX 80, (3,2) against (5,1)
            // gives -2 + 1*80 = 78, so (3,2) sorts after (5,1). Only X and Y take part.
            final int x = pos.getX() - f.getPos().getX();
            final int y = pos.getY() - f.getPos().getY();

            return (x + (y * WorldMap.getInstance().getSizeX()));
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }

        // Equality and hashCode both rest on the position alone, so two fields at one position are
        // equal.
        if (o.getClass() != this.getClass()) {
            return false;
        }

        Field f = (Field) o;
        return pos.equals(f.getPos());
    }

    @Override
    public int hashCode() {
        return pos.hashCode();
    }

    /**
     * Wir halten den Pfadfindungszaehler ins Feld.
     */
    public int getPathFindingId() {
        return pathFindingId;
    }

    /**
     * Pfadfindungszaehler setzen.
     */
    public void setPathFindingId(final int pathFindingId) {
        this.pathFindingId = pathFindingId;
    }

    /**
     * Only walls can be dug.
     */
    @Override
    public void dig() {
        // Nur eine Wand kann gegraben werden
        if (type == FieldTypeImpl.getWallType()) {
            setMarked(false);
            setType(FieldTypeImpl.getTunnelType());
            /* Nicht betretbare Nachbarfelder auf Wand setzen. */
            for (int x = -1; x < 2; x++) {
                for (int y = -1; y < 2; y++) {
                    final int r = pos.getX() + x;
                    final int s = pos.getY() + y;

                    if ((x == 0) && (y == 0)) {
                        // Das Feld, was bearbeitet wurde - uebergehen
                    }
                    else {
                        FieldImpl dirtField = (FieldImpl) WorldMap.getInstance().getField(r, s, 0);
                        // Feld gefunden und es kann nicht begangen werden -> Feld auf Wand setzen
                        if ((dirtField != null) && (!dirtField.canEnter())) {
                            dirtField.setType(FieldTypeImpl.getWallType());
                        }
                    }
                }
            }
            // Wegberechnung resetten -> neu erforderlich
            PathFinding.getInstance().resetPreCalculation();
        }
    }

    /**
     * Feld als ein anderes ausweisen (erzeugen).
     * 
     * @param c Feldtyp.
     */
    public final void setType(final FieldType c) {
        // Every type change alters which fields can be entered, so cached way pointers in
        // PathFinding are invalidated. This also happens for each field the constructor creates.
        type = c;
        character = type.getCharacter();
        foregroundColor = type.getForegroundColor();
        backgroundColor = type.getBackgroundColor();
        // Wegberechnung resetten -> neu erforderlich
        PathFinding.getInstance().resetPreCalculation();
    }

    @Override
    public void setForbidden(final boolean f) {
        forbidden = f;
        // Wegberechnung resetten -> neu erforderlich
        PathFinding.getInstance().resetPreCalculation();
    }

    @Override
    public boolean canEnter() {
        // A field can be entered only if its type allows it and it is not forbidden.
        return (type.canEnter() && (!forbidden));
    }

    @Override
    public void set(final Dwarf dwarf) {
        dwarfs.add(dwarf);
    }

    @Override
    public void remove(final Dwarf dwarf) {
        dwarfs.remove(dwarf);
    }

    @Override
    public int getNumberDwarfs() {
        return dwarfs.size();
    }

    @Override
    public Iterator<Dwarf> getDwarfs() {
        return dwarfs.iterator();
    }

    @Override
    public void set(final Resource res) {
        store.store(res);
    }

    @Override
    public void remove(final Resource res) {
        store.remove(res);
    }

    @Override
    public int getNumberResources() {
        return store.getNumberResources();
    }

    @Override
    public Iterator<Resource> getResources() {
        return store.getResources();
    }

    @Override
    public String toString() {
        return pos.toString() + ": " + type.getDescription();
    }

    @Override
    public boolean isMarked() {
        return marked;
    }

    @Override
    public void setMarked(final boolean m) {
        marked = m;
    }

    @Override
    public Field getPosition() {
        // A field serves as its own position for Locatable lookups.
        return this;
    }

    @Override
    public boolean canStore(final Resource res) {
        return store.canStore(res);
    }

    @Override
    public void setAllowedResourceTypes(final List<ResourceType> r) {
        store.setAllowedResourceTypes(r);
        // Geaenderte Einstellungen melden
        store.settingsChanged();
    }

    @Override
    public List<ResourceType> getAllowedResourceTypes() {
        return store.getAllowedResourceTypes();
    }

    @Override
    public void set(final Zone<?, ?> zone) {
        zones.add(zone);
    }

    @Override
    public void remove(final Zone<?, ?> zone) {
        zones.remove(zone);
    }

    @Override
    public int getNumberZones() {
        return zones.size();
    }

    @Override
    public Iterator<Zone<?, ?>> getZones() {
        return zones.iterator();
    }

    @Override
    public Zone<?, ?> getZone(final ZoneTypeID id) {
        for (Zone<?, ?> zone : zones) {
            // Zone ids are compared by identity; the first match wins.
            if (zone.getID() == id) {
                return zone;
            }
        }
        return null; // Nicht gefunden!
    }
}

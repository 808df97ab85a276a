package de.alnerex.goldenhasweg.game.map;

import de.alnerex.goldenhasweg.game.Locatable;
import de.alnerex.goldenhasweg.game.Pos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Weg finden Klasse.
 */
public final class PathFinding {
    /** Instanz. */
    private static PathFinding INSTANCE = null;

    /** Offene Liste. */
    private final SortedSet<FieldImpl> openlist = new TreeSet<FieldImpl>();
    /** Pfadkennzeichenzaehler. */
    private int kennung = 0;
    private Pos preCalculatedStartPos = null;
    private Pos preCalculatedGoalPos = null;

    /**
     * Requests a single instance for path finding.
     * 
     * @return Instance.
     */
    public static PathFinding getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PathFinding();
        }
        return INSTANCE;
    }

    /**
     * Finds a path between start and goal.
     * 
     * @param start Start position.
     * @param goal Goal position.
     * @param list List with positions within the given list. The start position isn't included, the last position is the goal pos.
     * @return <code>true</code> incl. filled 'list', if a path was found, <code>false</code> otherweise.
     */
    public boolean findPath(final Pos start, final Pos goal, final List<Pos> list) {
        return findPath(start, goal, list, false);
    }

    /**
     * Finds a path between start and goal.
     *
     * @param start Start position.
     * @param goal Goal position.
     * @param list List with positions within the given list. The start position isn't included, the last position is the goal pos.
     * @param forceTheWay search also if the end field of the path can't be entered
     * @return <code>true</code> incl. filled 'list', if a path was found, <code>false</code> otherwise.
     */
    public boolean findPath(final Pos start, final Pos goal, final List<Pos> list, final boolean forceTheWay) {
        // This is a cached one-to-all result from findAllPaths for this start. Its way pointers
        // lead back toward the start, so the walk begins at the goal. The stack reverses the walk
        // into start-to-goal order, without the start position.
        if (start.equals(preCalculatedStartPos) && (preCalculatedGoalPos == null)) {
            // Well calculated!
            FieldImpl startField = (FieldImpl) WorldMap.getInstance().getField(start);
            FieldImpl endField = (FieldImpl) WorldMap.getInstance().getField(goal);
            if (!forceTheWay && (!endField.canEnter())) {
                // Endfeld kann nicht betreten werden!
                return false;
            }

            Stack<Pos> s = new Stack<Pos>();
            while (endField != startField) {
                s.push(endField.getPos());
                endField = (FieldImpl) endField.getWay();

                if (endField == null) {
                    // Nicht erreichbar...
                    return false;
                }
            }

            // The list is only overwritten on success. On a false return it keeps its previous
            // contents.
            list.clear();
            while (!s.empty()) {
                // Startfeld findet nicht statt!
                list.add(s.pop());
            }
            return true;
        }
        else {
            // This is a cached A* result for the same start and goal. Its way pointers lead toward
            // the goal, so the walk begins at the start.
            if (start.equals(preCalculatedStartPos) && goal.equals(preCalculatedGoalPos)) {
                // Well calculated!
                FieldImpl startingField = (FieldImpl) WorldMap.getInstance().getField(start);
                FieldImpl goalField = (FieldImpl) WorldMap.getInstance().getField(goal);
                if (!forceTheWay && (!goalField.canEnter())) {
                    // Zielfeld kann nicht betreten werden!
                    return false;
                }

                list.clear();
                while (startingField != goalField) {
                    startingField = (FieldImpl) startingField.getWay();
                    if (startingField == null) {
                        // Nicht erreichbar...
                        return false;
                    }
                    list.add(startingField.getPos());
                }
                return true;
            }
            else {
                // A successful search is remembered so the same query can reuse the way pointers.
                // A failure clears the cache so stale pointers are never followed.
                boolean ok = findPathAStar(start, goal, list, forceTheWay);
                if (ok) {
                    // Start und Ziel merken
                    preCalculatedStartPos = start;
                    preCalculatedGoalPos = goal;
                }
                else {
                    // Reset
                    preCalculatedStartPos = null;
                    preCalculatedGoalPos = null;
                }
                return ok;
            }
        }
    }

    /**
     * Finds the closest elements based on a given start position.
     * 
     * @param <T> Implementation if Locateable.
     * @param start Start position.
     * @param iter List of Locateables.
     * @return Map of the reachable elements with their path length, sorted by path length if there's more than one.
     */
    public <T extends Locatable> Map<T, Integer> sortNearest(final Pos start, final Iterator<T> iter) {
        if (!iter.hasNext()) {
            // No elements
            return Collections.emptyMap();
        }

        final List<Pos> list = new ArrayList<Pos>();
        Map<T, Integer> closest = new HashMap<T, Integer>();

        // Erster lokatable ist immer ungleich null
        boolean init = true;
        // Bei mehreren Elementen alle Wege vom Start aus vorberechnen
        T locatable = iter.next();
        // A single element needs only one A* run. Several elements share one one-to-all run, so
        // each findPath below takes the cached branch.
        if (iter.hasNext()) {
            findAllPaths(start);
        }
        while (init || iter.hasNext()) {
            if (init) {
                init = false;
            }
            else {
                locatable = iter.next();
            }

            if (findPath(start, locatable.getPosition().getPos(), list)) {
                // The length counts steps, not weighted cost, and excludes the start. An element
                // on the start field gets 0; a neighbour gets 1.
                closest.put(locatable, list.size());
            }
        }

        if (closest.size() > 1) {
            // The comparer reads lengths from the HashMap, which must contain every key being
            // sorted.
            TreeMap<T, Integer> sortedMap = new TreeMap<T, Integer>(new ValueComparer<T>(closest));
            // Einfuegen der Werte, dabei nach Weglaenge sortieren
            sortedMap.putAll(closest);
            closest = sortedMap;
        }

        return closest;
    }

    /**
     * Finds the closest element based on a given start position.
     * 
     * @param <T> Implementation if Locateable.
     * @param start Start position.
     * @param goalIter List of Locateables.
     * @return Implementation if Locatable from a given set (i.e. Dwarf) or <code>null</code> if there's no reachable element.
     */
    public <T extends Locatable> T findNearest(final Pos start, final Iterator<T> goalIter) {
        Map<T, Integer> map = sortNearest(start, goalIter);
        if (map.isEmpty()) {
            // Keine Elemente vorhanden
            return null;
        }
        // Das Elemente an erster stelle nehmeb
        return map.keySet().iterator().next();
    }

    /**
     * Privater Konstruktor.
     */
    private PathFinding() {
    }

    /**
     * Sucht einen Weg.
     * A* Algorithmus, die Suche laeuft vom Ziel zum Start, damit die Wegverweise der Felder zum Ziel zeigen.
     * 
     * @param start Startpunkt Position.
     * @param goal Zielpunkt Position.
     * @param list Liste, in die der gefundene Weg (!) von Startpunkt bis zum Ziel gespeichert wird.
     * @param forceTheWay auch suchen, wenn das Zielfeld nicht betreten werden kann.
     * @return <code>true</code>, wenn ein Weg gefunden worden ist, <code>false</code> sonst.
     */
    private boolean findPathAStar(final Pos start, final Pos goal, final List<Pos> list, final boolean forceTheWay) {
        openlist.clear();

        // Neue Kennung fuer diesen Suchlauf
        kennung++;

        // The search runs backwards from the goal, so startField holds the goal field here. Each
        // field's way then points one step toward the goal.
        FieldImpl startField = (FieldImpl) WorldMap.getInstance().getField(goal);
        if (!forceTheWay && (!startField.canEnter())) {
            // Zielfeld kann nicht betreten werden!
            return false;
        }

        startField.setExpense(0);
        startField.setF(0);
        // The goal field is marked at once, so neighbours never re-add it to the open list.
        startField.setPathFindingId(kennung);
        openlist.add(startField);

        FieldImpl currentField;
        do {
            // Niedrigstwert des ersten Elements nehmen
            currentField = openlist.first();
            openlist.remove(currentField);
            // Ende gefunden?
            if ((currentField.getPos().getX() == start.getX()) && (currentField.getPos().getY() == start.getY())) {
                list.clear();
                // Liste erzeugen
                while (currentField != startField) {
                    // Startposition findet nicht statt!
                    currentField = (FieldImpl) currentField.getWay();
                    list.add(currentField.getPos());
                }
                // Weg gefunden
                return true;
            }

            // Alle Nachbarn beachten (3x3) = 8 Nachbarn
            for (int x = -1; x < 2; x++) {
                for (int y = -1; y < 2; y++) {
                    final int r = currentField.getPos().getX() + x;
                    final int s = currentField.getPos().getY() + y;

                    if ((x == 0) && (y == 0)) {
                        // Eigenes Feld - uebergehen
                    }
                    else {
                        // Neighbours are always looked up on level 0. getField gives null outside
                        // the map. A neighbour is skipped if it cannot be entered or was already
                        // expanded in this run.
                        FieldImpl field = (FieldImpl) WorldMap.getInstance().getField(r, s, 0);
                        // Feld gefunden, Feld betretbar, bisher noch nicht bearbeitet?
                        if ((field != null) && (field.canEnter()) && (field.getPathFindingId() != kennung)) {
                            // Kosten bis zum Nachbarfeld berechnen
                            double expense = currentField.getExpense() + 1;
                            // A straight step costs 1 and a diagonal step costs 1.3.
                            if ((x != 0) && (y != 0)) {
                                // Diagonaler Schritt kostet mehr
                                expense += 0.3;
                            }

                            // Kostenschaetzung
                            final int cx = field.getPos().getX() - start.getX();
                            final int cy = field.getPos().getY() - start.getY();
                            // The estimate is the straight-line distance to the start. For a field
                            // at (4,3) with the start at (0,0), f = expense + 5.
                            final double fcost = expense + Math.sqrt(cx * cx + cy * cy);

                            // Neues Feld oder besserer Weg gefunden?
                            if ((!openlist.contains(field)) || (fcost < field.getF())) {
                                field.setWay(currentField);

                                // TreeSet finds an element by its current fCost, so the field must
                                // be removed before setF changes its cost; updating first would
                                // leave a stale entry the set can no longer locate.
                                if (openlist.contains(field)) {
                                    openlist.remove(field);
                                }
                                // Wird wieder am Niedrigstwert der Liste angefügt
                                field.setF(fcost);
                                field.setExpense(expense);
                                openlist.add(field);
                            }
                        }
                    }
                }
            }

            // Nun haben wir das Feld bearbeitet und muessen es in der Liste vermerken
            currentField.setPathFindingId(kennung);

        } while (!openlist.isEmpty());
        // Kein Weg gefunden
        return false;
    }

    /**
     * Rechnet die Wege vom Ausgangspunkt aus alle durch.
     * 
     * @param start Startpunkt Position.
     */
    protected void findAllPaths(final Pos start) {
        // The earlier one-to-all run is reused until resetPreCalculation or another search
        // replaces it.
        if (start.equals(preCalculatedStartPos) && (preCalculatedGoalPos == null)) {
            // Well calculated!
            return;
        }

        openlist.clear();

        // Neue Kennung fuer diesen Suchlauf
        kennung++;

        // Unlike findPathAStar, this does not check whether the start field can be entered.
        FieldImpl startField = (FieldImpl) WorldMap.getInstance().getField(start);
        startField.setExpense(0);
        startField.setF(0);
        startField.setPathFindingId(kennung);
        openlist.add(startField);

        FieldImpl currentField;
        do {
            // Niedrigstwert des ersten Elements nehmen
            currentField = openlist.first();
            // With f equal to the actual cost and no estimate, the open list expands fields in
            // order of distance from the start.
            openlist.remove(currentField);
            // Alle Nachbarn beachten (3x3) = 8 Nachbarn
            for (int x = -1; x < 2; x++) {
                for (int y = -1; y < 2; y++) {
                    final int r = currentField.getPos().getX() + x;
                    final int s = currentField.getPos().getY() + y;

                    if ((x == 0) && (y == 0)) {
                        // Eigenes Feld - uebergehen
                    }
                    else {
                        FieldImpl field = (FieldImpl) WorldMap.getInstance().getField(r, s, 0);
                        // Feld gefunden, Feld betretbar, bisher noch nicht bearbeitet?
                        if ((field != null) && (field.canEnter()) && (field.getPathFindingId() != kennung)) {
                            // Kosten bis zum Nachbarfeld berechnen
                            double expense = currentField.getExpense() + 1;
                            if ((x != 0) && (y != 0)) {
                                // Diagonaler Schritt kostet mehr
                                expense += 0.3;
                            }

                            // Ohne Ziel gibt es keine Schaetzung, nur die tatsaechlichen Kosten
                            final double fcost = expense;

                            // Neues Feld oder besserer Weg gefunden?
                            if ((!openlist.contains(field)) || (fcost < field.getF())) {
                                field.setWay(currentField);

                                if (openlist.contains(field)) {
                                    openlist.remove(field);
                                }
                                // Wird wieder am Niedrigstwert der Liste angefügt
                                field.setF(fcost);
                                field.setExpense(expense);
                                openlist.add(field);
                            }
                        }
                    }
                }
            }

            // Nun haben wir das Feld bearbeitet und muessen es in der Liste vermerken
            currentField.setPathFindingId(kennung);

        } while (!openlist.isEmpty());
        // Alle Wege vom Start aus berechnet, Start merken
        preCalculatedStartPos = start;
        // A null goal marks the cache as a one-to-all result for the first branch of findPath.
        preCalculatedGoalPos = null;
    }

    /**
     * Setzt die Pfadberechnungsvorgängerwerte zurück.
     * 
     * Verwendung z.B., wenn sich der Untergrund ändert.
     */
    public void resetPreCalculation() {
        // Way pointers stay on the fields, but no cached branch follows them until a new search
        // has run.
        preCalculatedStartPos = null;
        preCalculatedGoalPos = null;
    }

    /**
     * Hilfsklasse, um Sortierreihenfolge anhand von Werten bestimmen zu können. Zwei gleiche Werte durch unterschiedliche Objekte nicht auf Gleichheit prüfen!
     * 
     * @param <T> Beliebiger oder spezieller Objekttypen dessen Nummerierung nicht null ist.
     */
    private static class ValueComparer<T> implements Comparator<T> {
        /** Werte, nach denen sortiert wird. */
        private Map<T, Integer> _data = null;

        /**
         * Erzeugt den Vergleicher mit den gegebenen Werten.
         * 
         * @param m Sortierdaten
         */
        public ValueComparer(Map<T, Integer> m) {
            _data = m;
        }

        @Override
        public int compare(final T o1, final T o2) {
            // Primär: nach Wert
            int retval = _data.get(o1).compareTo(_data.get(o2));
            if (retval == 0) {
                // Sekundär: nach Hashcode, bei gleichem Hashcode nach Identität
                retval = Integer.compare(o1.hashCode(), o2.hashCode());
            }
            if (retval == 0) {
                retval = Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
            }
            return retval;
        }
    }
}

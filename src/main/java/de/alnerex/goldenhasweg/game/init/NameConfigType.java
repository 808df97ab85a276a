package de.alnerex.goldenhasweg.game.init;

import de.alnerex.goldenhasweg.util.Randomizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The list with possible dwarf first and last names
 * 
 */
public class NameConfigType implements ConfigType {

	/** The list with surnames */
	private final List<String> surnames = new ArrayList<String>();

	/** The list with first names */
	private final List<String> names = new ArrayList<String>();

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, java.lang.String)
	 */
	@Override
	public void set(String pKey, String pValue) {
		if ("surname".equals(pKey)) {
			surnames.add(pValue);
		} else if ("name".equals(pKey)) {
			names.add(pValue);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#set(java.lang.String, de.alnerex.goldenhasweg.game.init.ConfigType)
	 */
	@Override
	public void set(String pKey, ConfigType pValue) {
	//do nothing
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#getId()
	 */
	@Override
	public String getId() {
		return "NAME";
	}

	/**
	 * Returns a random name which has never been returned before
	 * 
	 * @return a random unique name
	 */
	public String getName() {
		// Each call removes the chosen surname and first name, so no part is returned twice. Both
		// lists must still hold entries.
		int surname;
		if (surnames.size() == 1) {
			surname = 0;
		} else {
			surname = Randomizer.random(surnames.size() - 1);
		}
		String chosenSurname = surnames.remove(surname);

		int name;
		if (names.size() == 1) {
			name = 0;
		} else {
			name = Randomizer.random(names.size() - 1);
		}
		String chosenName = names.remove(name);

		// Surname first, then first name.
		return chosenSurname + " " + chosenName;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.ConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		return !names.isEmpty() && !surnames.isEmpty();
	}
}

package de.alnerex.goldenhasweg.game.init;

/**
 * A configuration for a resource. This class is not an interface for the rest of the program but for this package.
 * <ul>
 * <li>size = The size of the resource in a stockpile</li>
 * </ul>
 * 
 */
public class ResourceConfigType extends AbstractConfigType {

	/** The size of the resource */
	private int size = -1;
	
	/*
	 * (non-Javadoc)
	 * @see
	 * de.alnerex.goldenhasweg.game.init.AbstractConfigType#set(java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void set(String pKey, String pValue) {
		if ("size".equals(pKey)) {
			// -1 marks a missing size, so an explicit "size=-1" is also invalid.
			size = Integer.parseInt(pValue);
		}

		else {
			super.set(pKey, pValue);
		}
	}
	
	/**
	 * Returns the size
	 * 
	 * @return the size
	 */
	public int getSize() {
		return size;
	}

	/*
	 * (non-Javadoc)
	 * @see de.alnerex.goldenhasweg.game.init.AbstractConfigType#isValid()
	 */
	@Override
	public boolean isValid() {
		return size != -1 && super.isValid();
	}
}

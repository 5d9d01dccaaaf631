/*
 * Holds three identifying strings: a general category, a type and a specific name.
 */
package unit;

public class ID {
	
	public String generalID = null;
	public String typeID = null;
	public String realID = null;
	
	public ID(String generalID, String typeID, String realID) {
		this.generalID = generalID;
		this.typeID = typeID;
		this.realID = realID;
	}
}

package accounts;

import app.client.Folder;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class manages the Aliases file for the client.
 */
public class AliasManager {
    private List aliases;

    /**
     * Constructor - initial values within the client.
     */
    public AliasManager() {
        super();
        aliases = new LinkedList();
        loadAliases();
    }
    
    /**
     * Return the list of aliases.
     * @return List specifying the aliases.
     */
    public List getAliases() {
        return aliases;
    }

    /**
     * Loads the values for the stored aliases.
     */
    public void loadAliases() {
        getAliases().clear();

        DataFile file = new DataFile("aliases.nodus");

        List fileContents = file.read();

        if (fileContents.size() < 1)
            return; //No aliases.

        for (Iterator it = fileContents.iterator(); it.hasNext();) {
        	try {
                String line = (String) it.next();
    
                String[] pieces = line.trim().split("¶");
    
                List list = new LinkedList();
                for (int i = 1; i < pieces.length; i++) {
                    list.add(pieces[i]);
                }
    
                getAliases().add(new Folder(pieces[0], list)); //Add an alias.
        	} catch (Exception e) {
        		continue;
        	}
        }
    }

    /**
     * Saves the stored aliases to a permanent file on disk.
     */
    public void saveAliases() {
        DataFile file = new DataFile("aliases.nodus");

        List content = new LinkedList();

        for (Folder f : (List<Folder>) getAliases()) {
            String list = "";
            for (String s : (List<String>) f.getMembers()) {
                list = list + "¶" + s;
            }

            content.add(f.getName() + list);
        }

        file.write(content); //Write to file
    }
    
    /**
     * Checks to see if the stored aliases contain the specified alias.
     * @param name Name of the alias to investigate.
     * @return Boolean specifying if the aliases contain the alias.
     */
    public boolean containsAlias(String name) {
    	for (Folder f : (List<Folder>) getAliases()) {
    		if (f.getName().equalsIgnoreCase(name))
    			return true;
    	}
    	
    	return false;
    }
    
    /**
     * Returns the specified alias from the list, or null.
     * @param name Name of the alias to investigate.
     * @return Folder specifying the requested alias.
     */
    public Folder getAlias(String name) {
    	for (Folder f : (List<Folder>) getAliases()) {
    		if (f.getName().equalsIgnoreCase(name))
    			return f;
    	}
    	
    	return null;
    }
    
    /**
     * Adds an alias to the list of aliases.
     * @param name Name of the alias to add.
     */
    public void addAlias(String name) {
    	getAliases().add(new Folder(name));
    }
    
    /**
     * Deletes the specified alias from the list of aliases.
     * @param name Name of the alias to remove.
     * @return Boolean specifying if an alias was removed.
     */
    public boolean removeAlias(String name) {
    	for (Iterator i = getAliases().iterator(); i.hasNext();) {
    		Folder f = (Folder)i.next();
    		
    		if (f.getName().equalsIgnoreCase(name)) {
    			i.remove();
    			return true;
    		}
    	}
    	
    	return false;
    }
}

package commands;

import java.util.LinkedList;
import java.util.List;

public class Command {

	private List usages = new LinkedList();
	
	public List getUsages() {
		return this.usages;
	}
	
	public boolean execute(String[] args) {
		return true;
	}
	
}

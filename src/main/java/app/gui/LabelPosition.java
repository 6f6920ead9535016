package app.gui;

public class LabelPosition {
	
	private int xPos;
	private int yPos;
	private String label;
	
	public LabelPosition(String text, int x, int y) {
		setLabel(text);
		setXPos(x);
		setYPos(y);
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getXPos() {
		return xPos;
	}

	public void setXPos(int xPos) {
		this.xPos = xPos;
	}

	public int getYPos() {
		return yPos;
	}

	public void setYPos(int yPos) {
		this.yPos = yPos;
	}
	
}

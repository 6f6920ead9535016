package app.gui;

import java.util.List;

/**
 * Titled item list with an expanded flag, which starts out false.
 */
public class SelectableList extends ItemList
{
    private boolean expanded;
    
    public SelectableList(String title, List items)
    {
        this(title);
        // The given list is kept by reference.
        setItems(items);
    }
    
    public SelectableList(String title)
    {
        setTitle(title);
    }
    
    public boolean isExpanded()
    {
        return expanded;
    }
    
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}

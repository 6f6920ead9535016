package app.gui;

import java.util.LinkedList;
import java.util.List;

/**
 * Element holding a title and a raw list of items. It starts with an empty LinkedList.
 */
public class ItemList extends ClickableWidget
{
    private List items = new LinkedList();
    private String title;
    
    public List getItems()
    {
        return items;
    }
    
    public void setItems(List items)
    {
        // The given list is stored as is, not copied.
        this.items = items;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public String getName()
    {
        return getTitle();
    }
}

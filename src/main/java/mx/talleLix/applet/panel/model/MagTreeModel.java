/*
 * Presents a parsed Pagine document to a Swing tree: the Pagine object is the root, its optional
 * Immagini node comes first, then its top-level Stru entries follow, and each Stru expands into
 * either its images or its nested Stru list. Node kinds are recognised by exact class name, so
 * getChild, getChildCount and isLeaf must agree on the same three branches, and getIndexOfChild
 * relies on both of the first two. Only Immagine nodes count as leaves.
 */
package mx.talleLix.applet.panel.model;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import mx.talleLix.applet.panel.model.pagine.Immagine;
import mx.talleLix.applet.panel.model.pagine.Immagini;
import mx.talleLix.applet.panel.model.pagine.Pagine;
import mx.talleLix.applet.panel.model.pagine.Stru;

public class MagTreeModel implements TreeModel
{
	private Pagine pagine = null;
	
	public MagTreeModel(Pagine pagine)
	{
		this.pagine = pagine;
	}
	
	public void addTreeModelListener(TreeModelListener l) 
	{
		//TODO: Da implementare
	} 
	
	public Object getChild(Object parent, int index) 
	{
		Object outPut = null;
		// Comparing class names matches only these exact classes, not subclasses. For a Pagine
		// with images and three Stru entries, index 0 gives the Immagini node and index 2 gives
		// getStru().get(1).
		if(parent.getClass().getName().equals(Pagine.class.getName()))
		{
			if(index == 0 && ((Pagine)parent).getImmagini() != null)
			{
				outPut = ((Pagine)parent).getImmagini();
			}
			else
			{
				// the first child is reserved for the images node, if present
				if(index > 0 && ((Pagine)parent).getImmagini() != null)
				{
					index=index-1;
				}
				outPut = ((Pagine)parent).getStru().get(index);
			}
		}
		else
		{
			if(parent.getClass().getName().equals(Immagini.class.getName()))
			{
				outPut = ((Immagini)parent).getImmagine().get(index); 
			}
			else
			{
				// A Stru that has an Immagini shows only its images, and its nested Stru list is
				// then not reached.
				if(parent.getClass().getName().equals(Stru.class.getName()))
				{
					if(((Stru)parent).getImmagini() != null)
					{
						outPut = ((Stru)parent).getImmagini().getImmagine().get(index);
					}
					else
					{
						outPut = ((Stru)parent).getStru().get(index);
					}
				}
				else
				{
					// Any other parent yields its class name as a string rather than a node.
					outPut = parent.getClass().getName();
				}
			} 
		}
		return outPut;
	}

	public int getChildCount(Object parent) 
	{
		int num = 0;
		if(parent != null)
		{
			// This count must mirror getChild: one slot for the images node when present, plus
			// every top-level Stru, so the example above gives 4.
			if(parent.getClass().getName().equals(Pagine.class.getName()))
			{
				if(((Pagine)parent).getImmagini() != null) num = num + 1;
				if(((Pagine)parent).getStru() != null && ((Pagine)parent).getStru().size() > 0) num = num + ((Pagine)parent).getStru().size();
			}
			else
			{
				if(parent.getClass().getName().equals(Immagini.class.getName()))
				{
					if(((Immagini)parent).getImmagine() != null) num = ((Immagini)parent).getImmagine().size();
				}
				else
				{
					// Parents of any other class report 0 children.
					if(parent.getClass().getName().equals(Stru.class.getName()))
					{
						if(((Stru)parent).getImmagini() != null) 
							num = ((Stru)parent).getImmagini().getImmagine().size();
						else
							num = ((Stru)parent).getStru().size();
					}
				}
			}
		}
		return num;
	}
	
	public int getIndexOfChild(Object parent, Object child) 
	{
		// The child's position among getChild's answers, -1 when it is not a child.
		for(int x=0; x<getChildCount(parent); x++)
		{
			if(getChild(parent, x).equals(child)) return x;
		}
		return -1;
	}

	public Object getRoot() 
	{
		return pagine;
	}
	
	public boolean isLeaf(Object node) 
	{
		boolean ris = false;
		if(node.getClass().getName().equals(Immagine.class.getName()))
			ris = true;
		return ris;
	}
	
	public void removeTreeModelListener(TreeModelListener l) 
	{
	}
	
	public void valueForPathChanged(TreePath path, Object newValue) 
	{
	}
	
}

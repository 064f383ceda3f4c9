/*
 * Shows a Periodico as a Swing tree by passing child lookups to PeriodiciTree nodes. Each parent
 * passed in is cast to PeriodiciTree, and getRoot builds a new PeriodiciTree from the stored
 * Periodico on each call.
 */
package mx.talleLix.applet.panel.model;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import mx.talleLix.applet.panel.model.periodico.Periodico;
import mx.talleLix.applet.panel.tree.PeriodiciTree;

public class PeriodiciTreeModel implements TreeModel
{
	private Periodico periodico = null;	
	
	public PeriodiciTreeModel(Periodico periodico)
	{
		this.periodico = periodico;
	}
	
	public void addTreeModelListener(TreeModelListener l) 
	{
	}
	
	public Object getChild(Object parent, int index) 
	{
		return ((PeriodiciTree)parent).getChild(index);
	}
	
	public int getChildCount(Object parent) 
	{
		return ((PeriodiciTree)parent).getChildCount();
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
		return new PeriodiciTree(periodico);
	}
	
	public boolean isLeaf(Object node) 
	{
		// A node is a leaf exactly when it reports no children, so an empty parent is also shown
		// as a leaf.
		if(getChildCount(node) == 0) return true;
		else return false;
	}
	
	public void removeTreeModelListener(TreeModelListener l) 
	{
	}
	public void valueForPathChanged(TreePath path, Object newValue) 
	{
	}
}

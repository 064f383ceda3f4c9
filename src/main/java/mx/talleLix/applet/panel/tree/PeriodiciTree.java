package mx.talleLix.applet.panel.tree;

import mx.talleLix.applet.panel.model.periodico.Periodico;
import mx.talleLix.applet.panel.model.periodico.PieceDt;
import mx.talleLix.applet.panel.model.periodico.PieceGr;

/**
 * Node of the periodical tree over a Periodico (the root), a PieceGr (a group) or a PieceDt (an
 * issue). Nodes over the same object are equal, since the model builds new ones on each call.
 */
public class PeriodiciTree 
{
	private Object nodo = null;
	
	public PeriodiciTree(Periodico periodico)
	{
		this.nodo = periodico;
	}
	
	private PeriodiciTree(Object nodo)
	{
		this.nodo = nodo;
	}
	
	public int getChildCount()
	{
		int num = 0;
		if(nodo instanceof Periodico)
		{
			num = ((Periodico)nodo).getChildCount();
		}
		else if(nodo instanceof PieceGr)
		{
			num = ((PieceGr)nodo).getChildCount();
		}
		return num;
	}
	
	public Object getChild(int index)
	{
		Object child = null;
		if(nodo instanceof Periodico)
		{
			child = ((Periodico)nodo).getChild(index);
		}
		else
		{
			child = ((PieceGr)nodo).getChild(index);
		}
		return new PeriodiciTree(child);
	}
	
	public boolean isRoot()
	{
		return nodo instanceof Periodico;
	}
	
	/**
	 * The Id; null for the root and the groups.
	 */
	public String getRisIdr()
	{
		return nodo instanceof PieceDt ? ((PieceDt)nodo).getId() : null;
	}
	
	public boolean equals(Object object)
	{
		return object instanceof PeriodiciTree && ((PeriodiciTree)object).nodo == nodo;
	}
	
	public int hashCode()
	{
		return System.identityHashCode(nodo);
	}
	
	public String toString()
	{
		String titolo = null;
		if(nodo instanceof Periodico)
		{
			titolo = ((Periodico)nodo).getTitolo();
		}
		else if(nodo instanceof PieceGr)
		{
			titolo = ((PieceGr)nodo).getTitolo();
		}
		else if(nodo instanceof PieceDt)
		{
			titolo = ((PieceDt)nodo).getTitolo();
		}
		return titolo;
	}
}

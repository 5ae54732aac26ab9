package com.zenleno.iwriter.msg.ui.adapter

import android.view.View
import pokercc.android.expandablerecyclerview.ExpandableAdapter

/** A group header row of the expandable like lists. */
class GroupViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)

/** A child row of the expandable like lists. */
class ChildViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)

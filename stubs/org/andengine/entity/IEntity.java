package org.andengine.entity;

// Stand-in for AndEngine's IEntity; Entity is its only kind.
public interface IEntity {
}

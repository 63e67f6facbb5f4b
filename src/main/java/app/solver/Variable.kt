package app.solver

typealias Variable = androidx.constraintlayout.core.SolverVariable
